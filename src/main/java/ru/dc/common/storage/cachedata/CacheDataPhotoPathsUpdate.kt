/*
 * Returns a copy of CacheData in which one photo slot, picked by the selected photo type, holds a
 * new UploadFileData with the given local and server paths. The receiver and every other slot stay
 * unchanged, so callers must keep the result.
 */
package ru.dc.common.storage.cachedata

import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.UploadFileData

internal fun CacheData.withPhotoPaths(
    selectedPhotoType: SelectedPhotoType,
    localPath: String,
    serverPath: String
): CacheData {
    // This when is used as an expression without an else branch, so it must name every
    // SelectedPhotoType value, and a new value will not compile until it gets a slot here.
    return when (selectedPhotoType) {
        SelectedPhotoType.PHOTO_CODE_URI ->
            copy(
                photoCodeCache = UploadFileData(
                    localPath = localPath,
                    serverPath = serverPath,
                )
            )

        SelectedPhotoType.PHOTO_PASSPORT_URI ->
            copy(
                passportPhotoCache = UploadFileData(
                    localPath = localPath,
                    serverPath = serverPath,
                )
            )

        SelectedPhotoType.PHOTO_PASSPORT_REG_URI ->
            copy(
                passportRegPhotoCache = UploadFileData(
                    localPath = localPath,
                    serverPath = serverPath,
                )
            )

        SelectedPhotoType.PHOTO_PASSPORT_AFTER_REG_URI ->
            copy(
                passportAfterRegPhotoCache = UploadFileData(
                    localPath = localPath,
                    serverPath = serverPath,
                )
            )
    }
}
