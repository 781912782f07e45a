/*
 * Declares the photo-picking contract: validate a chosen image by Uri and photo type, upload it,
 * and manage one local file per photo type that can be exposed as a Uri or copied to the gallery.
 * Calls that return a value wrap it in Either, with Failure on the left.
 */
package ru.dc.feature.commonFeature.photoPicker.repository

import android.net.Uri
import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.network.response.uploadPhoto.UploadFileResponse

interface PhotoPickerRepository {

    suspend fun validateByUri(
        uri: Uri, photoType: SelectedPhotoType,
    ): Either<Failure, Uri>

    suspend fun uploadPhoto(uri: Uri, photoSource: PhotoSource):
            Either<Failure, UploadFileResponse>

    fun approveUriPermission(uri: Uri)
    fun getPhotoUri(type: SelectedPhotoType): Either<Failure, Uri>
    fun addImageToGallery(photoType: SelectedPhotoType): Either<Failure, Uri>

    fun createTempFilesForPhotos()
    fun getPhotosMap(): Either<Failure, Map<SelectedPhotoType, Uri>>
}
