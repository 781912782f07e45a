/*
 * Names four photo slots; the upload callbacks take one to mark their target.
 */
package ru.dc.feature.registration.sixStep.model

enum class SelectedPhotoType {
    PHOTO_CODE_URI,
    PHOTO_PASSPORT_URI,
    PHOTO_PASSPORT_REG_URI,
    PHOTO_PASSPORT_AFTER_REG_URI
}
