/*
 * Fronts the photo picker repository. Temp file creation, gallery insertion, single photo
 * validation and upload are passed through, and upload results are reshaped into a local and
 * server path pair. validatePhotosUri checks that each photo the screen shows has been picked, and
 * turns the first gap into a PhotoValidationFailure with a localized message. Every method except
 * createTempFilesForPhotos returns an Arrow Either, so repository failures reach the caller
 * unchanged.
 */
package ru.dc.feature.commonFeature.photoPicker.handler

import android.net.Uri
import arrow.core.Either
import arrow.core.left
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.util.isEmpty
import ru.dc.error.PhotoValidationFailure
import ru.dc.feature.commonFeature.photoPicker.repository.PhotoPickerRepository
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.UploadFileData

class PhotoPickerHandler @Inject constructor(
    private val photoPickerRepository: PhotoPickerRepository,
    private val dsContext: DsResourceProviderContext,
) {

    fun createTempFilesForPhotos() {
        photoPickerRepository.createTempFilesForPhotos()
    }

    fun addImageToGallery(photoType: SelectedPhotoType): Either<Failure, Uri> {
        return photoPickerRepository.addImageToGallery(photoType)
    }

    fun getPhotosMap(): Either<Failure, Map<SelectedPhotoType, Uri>> {
        return photoPickerRepository.getPhotosMap()
    }

    suspend fun validateByUri(uri: Uri, photoType: SelectedPhotoType): Either<Failure, Uri> {
        return photoPickerRepository.validateByUri(uri, photoType)
    }

    /**
     * Only the Right branch is mapped. The local path is the picked Uri's string form, and the
     * server path comes from the repository's upload result. A Failure is returned as is.
     */
    suspend fun uploadPhoto(uri: Uri, photoSource: PhotoSource): Either<Failure, UploadFileData> {
        return photoPickerRepository.uploadPhoto(uri, photoSource)
            .map { uploadFilePathResult ->
                UploadFileData(
                    localPath = uri.toString(),
                    serverPath = uploadFilePathResult.uploadFilePath.path
                )
            }
    }

    /**
     * A photo is required only when its visibility flag is true. A hidden slot passes even if its
     * Uri is empty.
     */
    fun validatePhotosUri(
        codePhoto: Uri,
        passportPhoto: Uri,
        passportRegPhoto: Uri,
        passportAfterRegPhoto: Uri,
        isVisibleCodePhoto: Boolean,
        isVisiblePassportPhoto: Boolean,
        isVisiblePassportReg: Boolean,
        isVisiblePassportAfterReg: Boolean,
    ): Either<Failure, Boolean> {
        // Branches are tested top to bottom and the first match returns. So if both the code and
        // passport photos are missing, only the code photo error is reported. Right(true) means no
        // visible photo is missing.
        when {
            codePhoto.isEmpty() && isVisibleCodePhoto -> {
                return PhotoValidationFailure(
                    SelectedPhotoType.PHOTO_CODE_URI,
                    dsContext.getString(R.string.step_six_code_error)
                ).left()
            }

            passportPhoto.isEmpty() && isVisiblePassportPhoto -> return PhotoValidationFailure(
                SelectedPhotoType.PHOTO_PASSPORT_URI,
                dsContext.getString(R.string.step_six_passport_error)
            ).left()

            passportRegPhoto.isEmpty() && isVisiblePassportReg -> return PhotoValidationFailure(
                SelectedPhotoType.PHOTO_PASSPORT_REG_URI,
                dsContext.getString(R.string.step_six_address_error)
            ).left()

            // Uses the same address error text as the registration page photo. Only the
            // SelectedPhotoType tells these two failures apart.
            passportAfterRegPhoto.isEmpty() && isVisiblePassportAfterReg -> return PhotoValidationFailure(
                SelectedPhotoType.PHOTO_PASSPORT_AFTER_REG_URI,
                dsContext.getString(R.string.step_six_address_error)
            ).left()

            else -> return Either.Right(true)
        }
    }
}
