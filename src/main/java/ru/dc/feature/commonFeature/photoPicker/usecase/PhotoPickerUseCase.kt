/*
 * Gives the photo-picking screens one entry point. Temp files, gallery insertion and URI checks go
 * straight to PhotoPickerHandler, and saved paths go to CacheDataUseCase. Uploads and code lookups
 * first read app settings so that test users can take a different branch. getPhotosFromCache joins
 * the handler's photo map with the cached paths into one Photos value, and a Left from either
 * source stops the chain.
 */
package ru.dc.feature.commonFeature.photoPicker.usecase

import android.net.Uri

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.photoPicker.handler.PhotoPickerHandler
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.PhotosCache
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.UploadFileData
import ru.dc.feature.registration.sixStep.model.ui.PhotoStatus
import ru.dc.feature.registration.sixStep.model.ui.Photos
import ru.dc.network.request.ExtId

/**
 * Holds no state of its own, only the injected collaborators, so every call reads fresh data from
 * them.
 */
class PhotoPickerUseCase @Inject constructor(
    private val photoPickerHandler: PhotoPickerHandler,
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val appSettingsUseCase: AppSettingsUseCase
) {

    /**
     * Delegates to the handler; it returns nothing, so callers get no failure signal from here.
     */
    fun createTempFilesForPhotos() {
        photoPickerHandler.createTempFilesForPhotos()
    }

    fun addImageToGallery(
        photoType: SelectedPhotoType
    ): Either<Failure, Uri> {
        return photoPickerHandler.addImageToGallery(
            photoType = photoType
        )
    }

    suspend fun uploadPhoto(
        uri: Uri,
        photoSource: PhotoSource
    ): Either<Failure, UploadFileData> {
        // flatMap runs the branch only when the settings load succeeds, and a settings failure is
        // returned as is without any upload.
        return appSettingsUseCase.getAppSettings().flatMap {
            // Test users skip the upload and keep the local uri
            if (it.isTestUser) {
                UploadFileData(
                    localPath = uri.toString()
                ).right()
            } else {
                // Non-test users get whatever the handler returns, Left or Right.
                photoPickerHandler.uploadPhoto(uri = uri, photoSource = photoSource)
            }
        }
    }

    suspend fun savePhotoPaths(
        selectedPhotoType: SelectedPhotoType,
        localPath: String,
        serverPath: String
    ): Either<Failure, PhotosCache> {
        // Stores the local and server paths against one photo type, so a later getPhotosFromCache
        // can read back either set.
        return cacheDataUseCase.savePhotoPaths(
            selectedPhotoType = selectedPhotoType,
            localPath = localPath,
            serverPath = serverPath
        )
    }

    suspend fun getPhotosFromCache(
        isLocalPath: Boolean
    ): Either<Failure, Photos> {
        // The handler's map is fetched first, and the cached paths are read only if that map comes
        // back as Right.
        return photoPickerHandler
            .getPhotosMap()
            .flatMap {
                getPhotoPaths(
                    photosMap = it,
                    isLocalPath = isLocalPath
                )
            }
    }

    fun validatePhotosUri(
        codePhoto: Uri,
        passportPhoto: Uri,
        passportRegPhoto: Uri,
        passportAfterRegPhoto: Uri,
        isVisibleCodePhoto: Boolean,
        isVisiblePassportPhoto: Boolean,
        isVisiblePassportReg: Boolean,
        isVisiblePassportAfterReg: Boolean
    ): Either<Failure, Boolean> {
        // Each URI travels with its own visibility flag in the same order, so the handler can skip
        // photos that are not shown.
        return photoPickerHandler.validatePhotosUri(
            codePhoto = codePhoto,
            passportPhoto = passportPhoto,
            passportRegPhoto = passportRegPhoto,
            passportAfterRegPhoto = passportAfterRegPhoto,
            isVisibleCodePhoto = isVisibleCodePhoto,
            isVisiblePassportPhoto = isVisiblePassportPhoto,
            isVisiblePassportReg = isVisiblePassportReg,
            isVisiblePassportAfterReg = isVisiblePassportAfterReg
        )
    }

    suspend fun clearPhotosCache() {
        cacheDataUseCase.clearPhotoLocalPaths()
    }

    /**
     * Inside this either block, bind unwraps a Right or leaves the block at once with the Left.
     */
    suspend fun getCode(): Either<Failure, String> = either {
        val appSettings = appSettingsUseCase.getAppSettings().bind()

        if (appSettings.isTestUser) {
            // Test users always get the mocked code and never touch the cache or network.
            return@either ApiDataMock.mockGetImageCode()
        } else {
            val image = cacheDataUseCase.getCacheData().bind()
            // The network lookup runs only when the cached code is an empty string, and bind still
            // works inside the ifEmpty lambda because it stays in the either scope.
            return@either image.applicationData.applicationRoot.code
                .ifEmpty { getCodeByNetworkFromApplication().bind() }
        }
    }

    suspend fun validateByUri(
        uri: Uri,
        photoType: SelectedPhotoType
    ): Either<Failure, Uri> {
        return photoPickerHandler.validateByUri(uri, photoType)
    }

    /**
     * Chains token, then application list, then one application, and the first Left at any step
     * becomes the result.
     */
    private suspend fun getCodeByNetworkFromApplication() = either<Failure, String> {
        val token = userDataUseCase.getToken().bind()

        val applicationsList = applicationsUseCase.getApplications(token).bind()

        // Only the first application in the list is used, and a missing one falls back to an empty
        // id.
        val extId = applicationsList.firstOrNull()?.extId ?: ""
        val applicationData = applicationUseCase.getApplication(extId = ExtId(extId)).bind()

        applicationData.applicationRoot.code
    }

    /**
     * isLocalPath picks which stored path set is read, and each of the four strings is turned into
     * a Uri for its initial PhotoStatus.
     */
    private suspend fun getPhotoPaths(
        photosMap: Map<SelectedPhotoType, Uri>,
        isLocalPath: Boolean
    ): Either<Failure, Photos> {
        return cacheDataUseCase
            .getPhotoPath(isLocalPath)
            .map { photoPaths ->
                Photos(
                    photosMap = photosMap,
                    initCodePhotoStatus = PhotoStatus(Uri.parse(photoPaths.codePhoto)),
                    initPhotoPassportPhotoStatus = PhotoStatus(Uri.parse(photoPaths.passportPhoto)),
                    initPhotoPassportRegPhotoStatus = PhotoStatus(Uri.parse(photoPaths.passportRegPhoto)),
                    initPhotoPassportAfterRegPhotoStatus = PhotoStatus(Uri.parse(photoPaths.passportAfterRegPhoto))
                )
            }
    }
}
