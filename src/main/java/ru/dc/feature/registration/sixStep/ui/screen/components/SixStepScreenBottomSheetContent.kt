/*
 * Renders the body of a bottom sheet that asks the user to write a displayed code on paper and
 * attach photos of that paper and of passport pages. It is a stateless composable. PhotosUiData
 * supplies the code, each photo's status and whether the flow is registration.
 * CorrectionFieldsData decides which hint texts and photo slots appear. Each visible slot is a
 * SixStepScreenPhotoLoader whose plus tap reports a PhotoBottomSheetPayload naming its photo type
 * with showBs set to true, so opening the picker is left to the caller.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.feature.correction.model.CorrectionFieldsData
import ru.dc.feature.registration.sixStep.model.PhotoBottomSheetPayload
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.ui.PhotoPlaceholderUi
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData
import ru.dc.ui.compose.GreenButton

/**
 * correctionFieldsData falls back to CorrectionFieldsData(), so without an argument the visible
 * slots follow that class's default flags. The caller's modifier goes on the Column and is also
 * chained onto most child Texts, so anything passed in applies to those children as well.
 */
@Composable
fun SixStepScreenBottomSheetContent(
    modifier: Modifier = Modifier,
    photosUiData: PhotosUiData,
    showPhotoBottomSheetCallback: (PhotoBottomSheetPayload) -> Unit,
    correctionFieldsData: CorrectionFieldsData = CorrectionFieldsData(),
    onClickNextButton: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The branches are exclusive: in registration mode the correction description is skipped
        // here even when showPhotoPassportDescription is true. Outside registration with that flag
        // false, no intro text appears.
        if (photosUiData.isRegistration) {
            Text(
                text = stringResource(id = R.string.loan_advance_approved),
                modifier = modifier.padding(vertical = 8.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = stringResource(id = R.string.plea_attach_photos),
                modifier = modifier.padding(vertical = 8.dp),
                fontSize = 18.sp,
            )
        } else if (correctionFieldsData.showPhotoPassportDescription) {
            Text(
                text = stringResource(R.string.load_photos_text_for_correction),
                modifier = modifier.padding(vertical = 8.dp),
                fontSize = 18.sp,
            )
        }

        // The code heading, its rules and the code itself are shown in every mode, whatever the
        // flags say.
        Text(
            text = stringResource(id = R.string.write_code_paper),
            modifier = modifier.padding(vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            stringResource(id = R.string.photo_rules_code),
        )

        // align is available only because this Text sits in the Column scope. It centres the large
        // code while the other children stay start-aligned.
        Text(
            photosUiData.code,
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
            fontSize = 60.sp,
            textAlign = TextAlign.Center,
        )

        // Even during registration, this slot appears only if showPhotoCode is true, so the flags
        // decide every photo slot in both modes.
        if (correctionFieldsData.showPhotoCode) {
            SixStepScreenPhotoLoader(
                photoPlaceholder = PhotoPlaceholderUi(
                    textAbovePhoto = R.string.your_code_photo,
                    placeHolder = R.drawable.photo_placeholder_code,
                    photoStatus = photosUiData.photos.codePhoto
                ),
                clickPlusOnPhoto = {
                    showPhotoBottomSheetCallback(
                        PhotoBottomSheetPayload(
                            selectedPhotoType = SelectedPhotoType.PHOTO_CODE_URI,
                            showBs = true,
                        )
                    )
                },
            )
        }

        // This flag also controls the correction intro above. Outside registration with the flag
        // true, both hint strings appear.
        if (correctionFieldsData.showPhotoPassportDescription) {
            Text(
                text = stringResource(R.string.attach_photo_passport_hint_part),
                modifier = modifier.padding(vertical = 8.dp),
                fontSize = 18.sp,
            )
        }

        Text(
            text = stringResource(id = R.string.attach_pass_photo),
            modifier = modifier.padding(vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Text(
            stringResource(id = R.string.photo_rules_pass),
            modifier = modifier.padding(8.dp),
        )

        // Each slot pairs a status field from photosUiData.photos with the matching
        // SelectedPhotoType. Keep the two in step, or a picked photo would update a different slot
        // than the one tapped.
        if (correctionFieldsData.showPhotoPassport) {
            SixStepScreenPhotoLoader(
                photoPlaceholder = PhotoPlaceholderUi(
                    textAbovePhoto = R.string.hint_photo_first_passport_page,
                    placeHolder = R.drawable.photo_placeholder_passport,
                    photoStatus = photosUiData.photos.photoPassport
                ),
                clickPlusOnPhoto = {
                    showPhotoBottomSheetCallback(
                        PhotoBottomSheetPayload(
                            selectedPhotoType = SelectedPhotoType.PHOTO_PASSPORT_URI,
                            showBs = true,
                        )
                    )
                }
            )
        }

        // Registration-page slot, shown only when showPhotoPassportReg is true; it reports
        // PHOTO_PASSPORT_REG_URI.
        if (correctionFieldsData.showPhotoPassportReg) {
            SixStepScreenPhotoLoader(
                photoPlaceholder = PhotoPlaceholderUi(
                    textAbovePhoto = R.string.hint_passport_registration_page,
                    placeHolder = R.drawable.photo_placeholder_passport_reg,
                    photoStatus = photosUiData.photos.photoPassportReg
                ),
                clickPlusOnPhoto = {
                    showPhotoBottomSheetCallback(
                        PhotoBottomSheetPayload(
                            selectedPhotoType = SelectedPhotoType.PHOTO_PASSPORT_REG_URI,
                            showBs = true,
                        )
                    )
                }
            )
        }

        // Page after registration, shown only when showPhotoPassportAfterReg is true; it reports
        // PHOTO_PASSPORT_AFTER_REG_URI.
        if (correctionFieldsData.showPhotoPassportAfterReg) {
            SixStepScreenPhotoLoader(
                photoPlaceholder = PhotoPlaceholderUi(
                    textAbovePhoto = R.string.hint_passport_registration_next_page,
                    placeHolder = R.drawable.photo_placeholder_passport_after_reg,
                    photoStatus = photosUiData.photos.photoPassportAfterReg
                ),
                clickPlusOnPhoto = {
                    showPhotoBottomSheetCallback(
                        PhotoBottomSheetPayload(
                            selectedPhotoType = SelectedPhotoType.PHOTO_PASSPORT_AFTER_REG_URI,
                            showBs = true,
                        )
                    )
                }
            )
        }

        // The Next button exists only in registration mode. It is built on a fresh Modifier, so
        // the caller's modifier does not reach it.
        if (photosUiData.isRegistration) {
            GreenButton(
                modifier = Modifier.padding(vertical = 16.dp),
                buttonText = R.string.btnNext,
                onClick = { onClickNextButton() },
            )
        }
    }
}
