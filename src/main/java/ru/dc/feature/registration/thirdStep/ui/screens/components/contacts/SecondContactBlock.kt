/*
 * Renders the form block for the second contact: a heading, then a relationship-type field, a name
 * field with a contact-picker button and a masked phone field. Each field writes straight into the
 * shared mutable ContactsData and clears its flag in RegThirdValidationData once it has valid
 * input; it never sets an error itself. The phone field keeps its own remembered mask, length
 * limit and raw text, and stores the result in data.secondPhone through addPhoneCode().
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.contacts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.common.constants.PHONE_INPUT_LENGTH
import ru.dc.common.util.addPhoneCode
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.registration.thirdStep.model.ContactPick
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.GuarantorModel
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.ui.compose.PhoneTextField

/**
 * Блок заполнения второго контакта
 */
@Composable
fun SecondContactBlock(
    data: ContactsData,
    validationData: RegThirdValidationData,
    predictions: List<GuarantorModel>,
    modifier: Modifier = Modifier,
    onClickGetContact: (ContactPick) -> Unit
) {

    Column(
        horizontalAlignment = Alignment.Start,
    ) {

        // The caller's modifier is reused for the Spacer, the heading and the phone field, so any
        // sizing or styling passed in applies to each of them, each time with its own padding.
        Spacer(modifier = modifier.padding(10.dp))

        Text(
            modifier = modifier.padding(top = 22.dp),
            text = stringResource(id = R.string.step_three_contact_two),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )

        //Типы связи
        GuarantorTypeTextField(
            value = data.secondGuarantorResidence,
            hint = stringResource(id = R.string.step_three_guarantor_type_hint),
            onValueChange = {
                data.secondGuarantorResidence = it

                if (it.isNotEmpty()) {
                    // The flag named secondGuarantorIncome serves as this field's error state.
                    // Clearing the field back to empty does not set the error again.
                    validationData.secondGuarantorIncome = false
                }
            },
            isError = validationData.secondGuarantorIncome,
            errorText = stringResource(id = R.string.correction_guarantor_type_two_error),
            predictions = predictions,
        )

        //Имя
        ContactNameTextField(
            text = data.secondName,
            onValueChange = {
                data.secondName = it

                if (it.isNotEmpty()) {
                    // The error is cleared only for non-empty input, the same way as the type
                    // field above.
                    validationData.secondName = false
                }
            },
            isError = validationData.secondName,
            textError = stringResource(id = R.string.step_three_guarantor_fio_error),
            textLabel = stringResource(id = R.string.step_three_guarantor_fio_hint),
            onClickGetContact = {
                onClickGetContact(ContactPick.SECOND_CONTACT)
            }
        )

        // The mask starts as the 11-digit pattern and is replaced on every edit by the second
        // value of replaceFirstCharPhoneWithMask().
        val mask = remember { mutableStateOf("+# (###) ###-##-##") }
        val phoneSize = remember { mutableIntStateOf(11) }
        // This starts empty, so the field first shows the stored data.secondPhone. After the first
        // edit, the local value takes over.
        val phone = remember {
            mutableStateOf("")
        }

        //телефон
        PhoneTextField(
            modifier = modifier.padding(top = 20.dp),
            phoneNumber = phone.value.ifEmpty {
                // This fallback applies only while nothing has been typed since the composable
                // entered composition.
                data.secondPhone
            },
            mask = mask.value,
            maxLength = phoneSize.intValue,
            phoneErrorText = stringResource(R.string.step_three_guarantor_phone_one_error),
            isError = validationData.secondPhone,
            onPhoneValueChange = {
                mask.value = it.replaceFirstCharPhoneWithMask().second

                val formattedPhone = it.take(PHONE_INPUT_LENGTH)

                if (mask.value == "+# (###) ###-##-##") {
                    // With the 11-digit mask, the error clears only when all 11 characters are
                    // present. Input was already cut to 11 by take(PHONE_INPUT_LENGTH).
                    phoneSize.intValue = 11
                    // For example, 10 typed digits keep the error shown until the 11th arrives.
                    if (formattedPhone.length == 11) {
                        validationData.secondPhone = false
                    }
                } else {
                    // Any mask other than the 11-digit one limits input to 10 characters.
                    phoneSize.intValue = 10
                    // Here the error is cleared whatever the length of the input, even if it is
                    // short.
                    validationData.secondPhone = false
                }

                phone.value = formattedPhone
                data.secondPhone = phone.value.addPhoneCode()
            },
        )
    }
}
