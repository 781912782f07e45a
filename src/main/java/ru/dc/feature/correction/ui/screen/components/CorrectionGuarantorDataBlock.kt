/*
 * Renders the guarantor part of the correction form from data.correctionGuarantorData: the income
 * and residence contact blocks reused from the registration third step, plus a work phone field,
 * each shown only when its flag in correctionFieldsData is set. Contact picks from both blocks go
 * straight to the callbacks parameter. The phone field keeps its own remembered text, mask and
 * length limit, and each edit writes back into the shared model, both the coded number and the
 * cleared error flag.
 */
package ru.dc.feature.correction.ui.screen.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.common.constants.PHONE_INPUT_LENGTH
import ru.dc.common.util.addPhoneCode
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.registration.thirdStep.model.ContactPick
import ru.dc.feature.registration.thirdStep.ui.screens.components.contacts.FirstContactBlock
import ru.dc.feature.registration.thirdStep.ui.screens.components.contacts.SecondContactBlock
import ru.dc.ui.compose.PhoneTextField

@Composable
fun CorrectionGuarantorDataBlock(
    modifier: Modifier = Modifier,
    data: CorrectionUiData,
    callbacks: (ContactPick) -> Unit
) {
    data.correctionGuarantorData.let {
        val context = LocalContext.current
        var hintPlaceHolder = stringResource(id = R.string.phone_hint)

        // Remembered so the typed number, mask and limit survive recomposition; they start from
        // the full mask with an 11-character limit, matching the first branch of the change
        // handler.
        val phoneMask = remember { mutableStateOf("+# (###) ###-##-##") }
        val phone = remember { mutableStateOf("") }
        val maxLength = remember { mutableIntStateOf(11) }
        if (data.correctionFieldsData.showGuarantorIncome) {
            // Both contact blocks read the same contact and validation data and differ only in the
            // prediction list they get.
            FirstContactBlock(
                data = it.contactsUiData,
                validationData = it.validationThirdStepData,
                predictions = it.guarantorsPredicts.inCome,
                modifier = modifier,
                onClickGetContact = callbacks
            )
        }
        if (data.correctionFieldsData.showGuarantorResidence) {
            SecondContactBlock(
                data = it.contactsUiData,
                validationData = it.validationThirdStepData,
                predictions = it.guarantorsPredicts.residence,
                modifier = modifier,
                onClickGetContact = callbacks
            )
        }

        if (data.correctionFieldsData.showPhoneWork) {
            Text(
                text = stringResource(R.string.work_phone),
                modifier = modifier
                    .padding(top = 36.dp)
                    .testTag(stringResource(R.string.work_phone)),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 21.sp,
            )
            // Until the user types, phone is empty and the field shows the number already stored
            // in the model.
            PhoneTextField(
                modifier = modifier.padding(vertical = 16.dp),
                phoneNumber = phone.value.ifEmpty { it.phoneData.phone },
                mask = phoneMask.value,
                maxLength = maxLength.intValue,
                phoneErrorText = stringResource(id = R.string.step_three_guarantor_phone_one_error),
                isError = it.validationThirdStepData.contactWorkPhone,
                onPhoneValueChange = { value ->

                    phoneMask.value = value.replaceFirstCharPhoneWithMask().second
                    val ph = value.take(PHONE_INPUT_LENGTH)
                    if (phoneMask.value == "+# (###) ###-##-##") {
                        // When replaceFirstCharPhoneWithMask leaves the full mask, 11 characters
                        // are allowed and the error clears only at full length: 10 characters keep
                        // the error, 11 clear it.
                        maxLength.intValue = 11
                        if (ph.length == 11) {
                            it.validationThirdStepData.contactWorkPhone = false
                        }
                    } else {
                        // With any other mask the limit drops to 10 and the error clears on every
                        // edit, whatever the length.
                        maxLength.intValue = 10
                        it.validationThirdStepData.contactWorkPhone = false
                    }
                    phone.value = ph
                    it.phoneData.phone = phone.value.addPhoneCode()
                }
            )
        }

    }

}
