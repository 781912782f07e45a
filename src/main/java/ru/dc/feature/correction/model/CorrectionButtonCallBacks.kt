/*
 * Groups the UI callbacks into one data class with value equality, including the passport,
 * photo-upload and contact-pick handlers taken from the registration steps.
 */
package ru.dc.feature.correction.model

import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.sixStep.model.UploadPhotoCallback
import ru.dc.feature.registration.thirdStep.model.ContactPick

data class CorrectionButtonCallBacks(
    val dismissFailureDialog: () -> Unit,
    val onClickNext: () -> Unit,
    val passportCallbacks: PassportDataCallbacks,
    val uploadPhotoCallback: UploadPhotoCallback,
    val onClickGetContact: (ContactPick) -> Unit,
    val onDebugDoubleClick: () -> Unit
)
