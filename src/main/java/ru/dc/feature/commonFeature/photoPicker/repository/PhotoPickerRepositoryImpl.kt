/*
 * Implements the photo picker over a fixed set of local image files and an upload API.
 * createTempFilesForPhotos makes the photos folder and one empty file per photo type. getPhotoUri
 * and getPhotosMap turn those files into Uris through the context provider, and addImageToGallery
 * copies one file's bytes into a new MediaStore image. validateByUri reads a picked image fully
 * into memory, decodes it and checks it before approving Uri permission, while uploadPhoto
 * forwards the Uri and source type to the API. The lazy folder and file map are shared by every
 * file-based call.
 */
package ru.dc.feature.commonFeature.photoPicker.repository

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.error.PhotoValidationFailure
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType.PHOTO_CODE_URI
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType.PHOTO_PASSPORT_AFTER_REG_URI
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType.PHOTO_PASSPORT_REG_URI
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType.PHOTO_PASSPORT_URI
import ru.dc.network.api.UploadPhotoApi
import ru.dc.network.request.UploadPhotoRequest
import ru.dc.network.response.uploadPhoto.UploadFileResponse

class PhotoPickerRepositoryImpl @Inject constructor(
    private val uploadPhotoApi: UploadPhotoApi,
    private val contextProvider: DsResourceProviderContext
) : PhotoPickerRepository {

    /**
     * Resolved on first use, so the context provider is not asked for the folder until a method
     * needs it.
     */
    private val internalDir
        by lazy { contextProvider.getInternalFolder(PHOTOS_FOLDER_NAME) }

    /**
     * Holds four fixed entries, one file per photo type, each named after its type plus the .jpeg
     * extension, e.g. PHOTO_CODE_URI.jpeg. Calling getValue with any other type throws
     * NoSuchElementException.
     */
    private val tempPhotoFiles: Map<SelectedPhotoType, File> by lazy {
        mapOf(
            PHOTO_CODE_URI to File(
                internalDir,
                "PHOTO_CODE_URI${IMAGE_EXTENSION}"
            ),
            PHOTO_PASSPORT_URI to File(
                internalDir,
                "PHOTO_PASSPORT_URI${IMAGE_EXTENSION}"
            ),
            PHOTO_PASSPORT_REG_URI to File(
                internalDir,
                "PHOTO_PASSPORT_REG_URI${IMAGE_EXTENSION}"
            ),
            PHOTO_PASSPORT_AFTER_REG_URI to File(
                internalDir,
                "PHOTO_PASSPORT_AFTER_REG_URI${IMAGE_EXTENSION}"
            ),
        )
    }


    override fun createTempFilesForPhotos() {
        // The folder is created first because createNewFile throws when the parent directory is
        // missing. Existing files are left as they are, so repeat calls do not empty a photo
        // already written.
        if (!internalDir.exists()) internalDir.mkdirs()
        tempPhotoFiles.values.forEach { file ->
            if (!file.exists()) {
                file.createNewFile()
            }
        }
    }

    /**
     * Expects createTempFilesForPhotos to have run, since FileInputStream throws when the type's
     * file is missing. If the MediaStore insert returns null, nothing is copied and Uri.EMPTY is
     * returned on the Right side rather than as a Failure.
     */
    override fun addImageToGallery(photoType: SelectedPhotoType): Either<Failure, Uri> {
        val imageUri = contextProvider.contentResolverInsert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, createContentValues()
        )
        imageUri?.let {
            FileInputStream(tempPhotoFiles.getValue(photoType).path).use { inputStream ->
                contextProvider.contentResolverOpenOutputStream(it).use { outputStream ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var bytesRead = inputStream.read(buffer)
                    // read returns -1 at end of stream, which ends the copy in 1024-byte chunks. A
                    // null output stream turns each write into a no-op.
                    while (bytesRead > 0) {
                        outputStream?.write(buffer, 0, bytesRead)
                        bytesRead = inputStream.read(buffer)
                    }
                }
            }
        }
        return (imageUri ?: Uri.EMPTY).right()
    }

    override fun approveUriPermission(uri: Uri) {
        contextProvider.approveUriPermission(uri)
    }

    override fun getPhotoUri(type: SelectedPhotoType): Either<Failure, Uri> {
        return contextProvider.getFileUri(tempPhotoFiles.getValue(type)).right()
    }

    override fun getPhotosMap(): Either<Failure, Map<SelectedPhotoType, Uri>> {
        val uriMap = mutableMapOf<SelectedPhotoType, Uri>()
        // map is used only for its side effect of filling uriMap with one Uri for each of the four
        // files.
        tempPhotoFiles.map {
            val uri = contextProvider.getFileUri(it.value)
            uriMap[it.key] = uri
        }
        return uriMap.right()
    }

    override suspend fun uploadPhoto(uri: Uri, photoSource: PhotoSource): Either<Failure, UploadFileResponse> {
        return uploadPhotoApi.execute(UploadPhotoRequest(uri, photoSource.type))
    }

    /**
     * When the resolver gives no stream, Uri.EMPTY is returned as a success without any checks.
     * Otherwise the byte array's length is the size that gets checked, and the same bytes are
     * decoded into a Bitmap.
     */
    override suspend fun validateByUri(uri: Uri, photoType: SelectedPhotoType): Either<Failure, Uri> {
        return contextProvider
            .contentResolverOpenInputStream(uri)?.use { inputStream ->
                // The whole stream is read, so the size is the real byte count
                val bytes = inputStream.readBytes()
                validate(
                    uri,
                    bytes.size,
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size),
                    photoType,
                )
            } ?: return Uri.EMPTY.right()

    }

    private fun createContentValues(): ContentValues {
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, IMAGE_NAME_PART + System.currentTimeMillis())
            put(MediaStore.MediaColumns.MIME_TYPE, IMAGE_JPEG)
        }

    }

    /**
     * Checks run in order and the first one that fails decides the message: an undecodable image,
     * then resolution, then byte size. Only a photo that passes all of them gets its Uri
     * permission approved before it is returned.
     */
    private fun validate(
        uri: Uri,
        size: Int?,
        bitmap: Bitmap?,
        photoType: SelectedPhotoType,
    ): Either<Failure, Uri> {
        return when {
            bitmap == null -> PhotoValidationFailure(
                selectedPhotoType = photoType,
                message = contextProvider.getString(R.string.image_bitmap_null)
            ).left()

            size == null -> return PhotoValidationFailure(
                selectedPhotoType = photoType,
                message = contextProvider.getString(R.string.image_resolution_error)
            ).left()

            !(validateResolution(bitmap)) -> PhotoValidationFailure(
                selectedPhotoType = photoType,
                message = contextProvider.getString(R.string.image_resolution_error)
            ).left()

            !(validateSize(size)) -> PhotoValidationFailure(
                selectedPhotoType = photoType,
                message = contextProvider.getString(R.string.image_upload_size_error)

            ).left()

            else -> {
                approveUriPermission(uri)
                uri.right()
            }
        }


    }

    /**
     * Both sides must be strictly above 200 px: 201×300 passes and 200×1000 fails.
     */
    private fun validateResolution(bitmap: Bitmap): Boolean = bitmap.run {
        height > IMAGE_RESTRICTION_HEIGHT && width > IMAGE_RESTRICTION_WIDTH
    }

    /**
     * The size must be strictly below 20971520 bytes, so a file of exactly 20971520 bytes is
     * rejected.
     */
    private fun validateSize(size: Int): Boolean = size < SIZE_RESTRICTION_MB

    private companion object {
        const val IMAGE_NAME_PART = "image_"
        const val IMAGE_EXTENSION = ".jpeg"
        const val IMAGE_JPEG = "image/jpeg"
        const val BUFFER_SIZE = 1024
        const val PHOTOS_FOLDER_NAME = "photos"
        const val IMAGE_RESTRICTION_HEIGHT = 200
        const val IMAGE_RESTRICTION_WIDTH = 200
        const val SIZE_RESTRICTION_MB = 20971520
    }
}
