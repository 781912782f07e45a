/*
 * Reports which photo type was requested and whether the camera returned RESULT_OK.
 */
package ru.dc.feature.registration.sixStep.contract

import ru.dc.feature.registration.sixStep.model.SelectedPhotoType

data class DsTakePictureResult(
    val selectedPhotoType: SelectedPhotoType?,
    val shootSuccess: Boolean
)
