/*
 * Renders CorrectionScreenContent twice inside DS2Theme as Compose previews, each fed a hand-built
 * CorrectionUiData and a CorrectionButtonCallBacks. One shows passport fields and the other the
 * guarantor block. Every callback is an empty lambda, and isError always returns false, so the
 * previews show static layout with no error state and no reaction to clicks or photo uploads.
 */
package ru.dc.feature.correction.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.compose.DS2Theme
import ru.dc.feature.correction.model.CorrectionButton
import ru.dc.feature.correction.model.CorrectionButtonCallBacks
import ru.dc.feature.correction.model.CorrectionFieldsData
import ru.dc.feature.correction.model.CorrectionGuarantorData
import ru.dc.feature.correction.model.CorrectionPassportData
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.correction.model.WorkPhoneData
import ru.dc.feature.correction.ui.screen.components.CorrectionScreenContent
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.sixStep.model.UploadPhotoCallback
import ru.dc.feature.registration.sixStep.model.ui.Photos
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData

/**
 * Passport variant. Only the button, the photos code and the four passport fields are set, so the
 * guarantor data and correctionFieldsData take whatever defaults CorrectionUiData declares.
 */
@Preview
@Composable
private fun CorrectionContentWithPassportDataPreview() {
    DS2Theme {
        // The button data is built with isEnableButtonInit = true. The upload lambdas ignore their
        // two or three arguments with underscores, matching the arities UploadPhotoCallback
        // expects for camera and picker uploads.
        CorrectionScreenContent(
            data = CorrectionUiData(
                correctionButton = CorrectionButton(
                    isEnableButtonInit = true
                ),
                photosUiData = PhotosUiData(
                    code = "231442"
                ),
                correctionPassportData = CorrectionPassportData(
                    passportData = PassportData(
                        passportNumberInit = "3223 123424",
                        passportDateInit = "23.06.23",
                        passportIssueInit = "МВД",
                        codeInit = "630001"
                    )
                )
            ),
            callBacks = CorrectionButtonCallBacks(
                dismissFailureDialog = {},
                onClickNext = {},
                passportCallbacks = PassportDataCallbacks(
                    getPassportCode = {},
                    onPassIssueValue = {},
                    isError = { false }
                ),
                uploadPhotoCallback = UploadPhotoCallback(
                    uploadPhotoFromCamera = { _, _ -> },
                    uploadPhotoFromPicker = { _, _, _ -> }
                ),
                onClickGetContact = { },
                onDebugDoubleClick = { }
            ),
            showPhotoBottomSheetCallback = {}
        )
    }

}

/**
 * Guarantor variant. correctionFieldsData turns on only showGuarantorsBlock and leaves the other flags at
 * their defaults.
 */
@Preview
@Composable
private fun CorrectionContentWithGuarantorDataPreview() {
    DS2Theme {
        // Unlike the passport preview, PhotosUiData here gets an empty Photos() and false by
        // position after the named code. ContactsData is also filled purely by position with six
        // strings, so any reordering of either constructor's parameters would silently shift these
        // sample values onto other fields. showGuarantorsBlock is set here, which the passport
        // preview never does.
        CorrectionScreenContent(
            data = CorrectionUiData(
                correctionButton = CorrectionButton(
                    isEnableButtonInit = true
                ),
                photosUiData = PhotosUiData(code = "231888", Photos(), false),
                correctionGuarantorData = CorrectionGuarantorData(
                    phoneData = WorkPhoneData(phoneInit = "79999009090"),
                    contactsUiData = ContactsData(
                        "Отец",
                        "Брат",
                        "Артем",
                        "79000000001",
                        "Федя",
                        "79000000002"
                    )
                ),
                correctionFieldsData = CorrectionFieldsData(
                    showGuarantorsBlock = true,
                )
            ),
            callBacks = CorrectionButtonCallBacks(
                dismissFailureDialog = {},
                onClickNext = {},
                passportCallbacks = PassportDataCallbacks(
                    getPassportCode = {},
                    onPassIssueValue = {},
                    isError = { false }
                ),
                uploadPhotoCallback = UploadPhotoCallback(
                    uploadPhotoFromCamera = { _, _ -> },
                    uploadPhotoFromPicker = { _, _, _ -> }
                ),
                onClickGetContact = { },
                onDebugDoubleClick = { }
            ),
            showPhotoBottomSheetCallback = {}
        )
    }
}
