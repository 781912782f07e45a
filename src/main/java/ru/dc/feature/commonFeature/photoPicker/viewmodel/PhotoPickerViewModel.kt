/*
 * Drives the photo slots of a capture or pick screen, from choosing an image to uploading it and
 * remembering where it went. Each slot is keyed by SelectedPhotoType and its PhotoStatus lives in
 * two state flows: one with device URIs and one with server paths. Camera captures go through the
 * gallery and picked URIs go through validation, and both then reach uploadPhoto. A successful
 * upload saves both paths and updates both flows. Any failure marks the slot in the local flow as
 * errored. Every status change is written on the Main dispatcher through updatePhotoStatusByType.
 */
package ru.dc.feature.commonFeature.photoPicker.viewmodel

import android.net.Uri
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.dc.common.util.isNotEmpty
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.FailureDialogContent
import ru.dc.error.PhotoValidationFailure
import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.ui.PhotoStatus
import ru.dc.feature.registration.sixStep.model.ui.Photos

open class PhotoPickerViewModel @Inject constructor(
    private val photoPickerUseCase: PhotoPickerUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as an empty string and is filled only by getPhotoCode.
     */
    val codeUriFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Per-slot status holding device URIs, which every upload path writes to, including the
     * progress and error states.
     */
    val localPhotosFlow: MutableStateFlow<Photos> = MutableStateFlow(Photos())
    /**
     * Per-slot server paths, written only after an upload succeeds.
     */
    val serverPhotosFlow: MutableStateFlow<Photos> = MutableStateFlow(Photos())

    init {
        // Temp files for the photos are requested when the view model is constructed, before any
        // capture can run.
        executeSuspend(Dispatchers.Unconfined) {
            photoPickerUseCase.createTempFilesForPhotos()
        }
    }

    /**
     * No-op hook that subclasses override with their own checks.
     */
    open fun validateData() {}

    fun uploadPhotoFromCamera(
        photoType: SelectedPhotoType,
        photoSource: PhotoSource,
    ) {
        // Camera flow: the slot shows progress, then the gallery step yields the URI that is
        // uploaded, or a failure that marks this slot as errored.
        executeSuspend {
            updatePhotoStatusByType(
                localPhotosFlow,
                photoType,
                PhotoStatus(progress = true)
            )
            photoPickerUseCase.addImageToGallery(photoType).fold(
                ifRight = { uri ->
                    uploadPhoto(uri, photoType, photoSource)
                },
                ifLeft = { failure ->
                    handlePhotoPickerFailure(failure, photoType)
                }
            )
        }
    }

    fun uploadPhotoFromPicker(
        uri: Uri,
        photoType: SelectedPhotoType,
        photoSource: PhotoSource,
    ) {
        executeSuspend {
            // An empty URI returns before any status change, so the slot keeps its previous state.
            if (uri.isNotEmpty() == false) return@executeSuspend
            updatePhotoStatusByType(
                localPhotosFlow,
                photoType,
                PhotoStatus(progress = true)
            )
            // The validation result's value is ignored, and only success allows the upload.
            photoPickerUseCase.validateByUri(uri, photoType).fold(
                ifRight = { _ ->
                    uploadPhoto(uri, photoType, photoSource)
                },
                ifLeft = { failure ->
                    handlePhotoPickerFailure(failure, photoType)
                }
            )
        }
    }

    fun getPhotosFromCache() {
        executeSuspend(Dispatchers.Unconfined) {
            // Replaces the whole local Photos value with the cached one, not single slots.
            photoPickerUseCase.getPhotosFromCache(true).fold(
                ifRight = { photos ->
                    localPhotosFlow.value = photos
                },
                ifLeft = { failure ->
                    handleFailure(failure)
                }
            )
        }
    }

    fun getPhotoCode() {
        // The fetched code goes to codeUriFlow, and a failure goes to the generic handler.
        executeSuspendWithRepeat(Dispatchers.Default) {
            photoPickerUseCase.getCode().onRight {
                codeUriFlow.value = it
            }.onLeft {
                handleFailure(it)
            }
        }
    }

    /**
     * A PhotoValidationFailure marks its own photo slot as failed and shows the failure message in
     * a dialog. Any other failure marks the given [photoType] slot as failed, when one is given,
     * and goes to the generic handler.
     */
    fun handlePhotoPickerFailure(failure: Failure, photoType: SelectedPhotoType? = null) {
        // A validation failure names its own slot, so the photoType argument is not used in this
        // branch.
        if (failure is PhotoValidationFailure) {
            updatePhotoStatusByType(
                localPhotosFlow,
                failure.selectedPhotoType,
                PhotoStatus(progress = false, error = true)
            )
            handleFailure(FailureDialogContent(failure.message))
        } else {
            // With a null photoType no slot changes and only the generic handler runs.
            photoType?.let {
                updatePhotoStatusByType(localPhotosFlow, it, PhotoStatus(progress = false, error = true))
            }
            handleFailure(failure)
        }
    }

    /**
     * Launches its own coroutine, separate from the caller's, and does not check the URI again.
     */
    private fun uploadPhoto(
        localUri: Uri,
        photoType: SelectedPhotoType,
        photoSource: PhotoSource,
    ) {
        executeSuspend {
            // On failure the handler runs first, then the slot's URI is reset to Uri.EMPTY. On
            // success the paths are saved before either flow changes, then the server flow gets
            // the parsed serverPath and the local flow gets localUri, both with progress off.
            photoPickerUseCase.uploadPhoto(localUri, photoSource).fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                    updatePhotoStatusByType(
                        localPhotosFlow,
                        photoType,
                        PhotoStatus(Uri.EMPTY, false, true, true)
                    )
                },
                ifRight = { photoBody ->
                    photoPickerUseCase.savePhotoPaths(
                        selectedPhotoType = photoType,
                        localPath = localUri.toString(),
                        serverPath = photoBody.serverPath
                    )
                    updatePhotoStatusByType(
                        serverPhotosFlow,
                        photoType,
                        PhotoStatus(
                            Uri.parse(photoBody.serverPath),
                            false
                        )
                    )
                    updatePhotoStatusByType(
                        localPhotosFlow,
                        photoType,
                        PhotoStatus(
                            localUri,
                            false
                        )
                    )
                },
            )
        }
    }

    private fun updatePhotoStatusByType(
        photosFlow: MutableStateFlow<Photos>,
        selectedPhotoType: SelectedPhotoType,
        status: PhotoStatus,
    ) {
        // Every status write is dispatched to Main, so callers on other dispatchers can use this
        // method.
        executeSuspend(Dispatchers.Main) {
            photosFlow.update {
                // The four types map one to one onto the Photos fields, so adding a type means
                // adding a branch here.
                when (selectedPhotoType) {
                    SelectedPhotoType.PHOTO_CODE_URI -> photosFlow.value.codePhoto = status
                    SelectedPhotoType.PHOTO_PASSPORT_URI -> photosFlow.value.photoPassport = (
                        status
                    )

                    SelectedPhotoType.PHOTO_PASSPORT_REG_URI -> photosFlow.value.photoPassportReg = (
                        status
                    )

                    SelectedPhotoType.PHOTO_PASSPORT_AFTER_REG_URI -> photosFlow.value.photoPassportAfterReg = (
                        status
                    )
                }
                // The current Photos instance is changed in place and kept as the new value
                it
            }
        }
    }
}
