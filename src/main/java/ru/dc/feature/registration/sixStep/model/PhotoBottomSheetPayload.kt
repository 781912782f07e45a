/*
 * Bottom sheet state: which photo type it targets and whether it is shown, hidden by default.
 */
package ru.dc.feature.registration.sixStep.model

data class PhotoBottomSheetPayload(
    val selectedPhotoType: SelectedPhotoType = SelectedPhotoType.PHOTO_CODE_URI,
    val showBs: Boolean = false
)
