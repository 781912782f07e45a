/*
 * Renders the first guarantor block of the third registration step: a heading, a guarantor type
 * field with predictions, a name field with a contact-picker action, and a masked phone field.
 * Each field writes its text straight into the shared ContactsData and clears the matching flag in
 * RegThirdValidationData once the input looks filled. These two objects therefore carry state
 * between this block and the rest of the step. Error flags are only cleared here, never set. The
 * phone field also keeps its own remembered text, mask and length.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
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
 * The caller's modifier is reused on both the heading and the phone field, so any padding or tag
 * it carries applies to both, added to their own padding.
 */
@Composable
fun FirstContactBlock(
    data: ContactsData,
    validationData: RegThirdValidationData,
    predictions: List<GuarantorModel>,
    modifier: Modifier = Modifier,
    onClickGetContact: (ContactPick) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = modifier.padding(top = 22.dp),
            text = stringResource(id = R.string.step_three_contact_one),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )

        // guarantor 1 type (children, co-borrower...)
        GuarantorTypeTextField(
            value = data.firstGuarantorIncome,
            hint = stringResource(id = R.string.step_three_guarantor_type_hint),
            onValueChange = {
                data.firstGuarantorIncome = it
                if (it.isNotEmpty()) {
                    // Only non-empty input clears the error; deleting the text back to empty
                    // leaves the flag unchanged rather than setting it again.
                    validationData.firstGuarantorIncome = false
                }
            },
            isError = validationData.firstGuarantorIncome,
            errorText = stringResource(id = R.string.correction_guarantor_type_one_error),
            predictions = predictions
        )

        // guarantor  1
        ContactNameTextField(
            text = data.firstName,
            onValueChange = {
                data.firstName = it
                if (it.isNotEmpty()) {
                    validationData.firstName = false
                }
            },
            isError = validationData.firstName,
            textError = stringResource(id = R.string.step_three_guarantor_fio_error),
            textLabel = stringResource(id = R.string.step_three_guarantor_fio_hint),
            onClickGetContact = remember(onClickGetContact) {
                {
                    // remember keyed on the callback keeps one lambda across recompositions until
                    // the caller passes a different one; a tap always reports FIRST_CONTACT.
                    onClickGetContact.invoke(ContactPick.FIRST_CONTACT)
                }
            }
        )

        // mask
        val mask = remember { mutableStateOf("+# (###) ###-##-##") }
        // These three states survive recomposition but start over each time the block enters
        // composition.
        val maxLength = remember { mutableIntStateOf(11) }
        // An empty local phone means nothing has been typed here yet, so ifEmpty shows the value
        // already stored in data.firstPhone.
        val phone = remember { mutableStateOf("") }

        // phone guarantor 1
        PhoneTextField(
            modifier = modifier
                .testTag(stringResource(id = R.string.auth_phone))
                .padding(top = 20.dp),
            phoneNumber = phone.value.ifEmpty { data.firstPhone },
            mask = mask.value,
            maxLength = maxLength.intValue,
            phoneErrorText = stringResource(id = R.string.step_three_guarantor_phone_one_error),
            isError = validationData.firstPhone,
            onPhoneValueChange = {
                mask.value = it.replaceFirstCharPhoneWithMask().second
                val str = it.take(PHONE_INPUT_LENGTH)

                when (mask.value) {
                    "+# (###) ###-##-##" -> {
                        // The mask returned by the helper decides the limit: the default template
                        // allows 11 characters, and the error clears only at exactly 11, so a
                        // 10-character entry keeps it.
                        maxLength.intValue = 11
                        if (str.length == 11) validationData.firstPhone = false
                    }

                    else -> {
                        // Any other mask caps input at 10 and clears the error at once, whatever
                        // the length; afterwards the trimmed text is kept locally while data
                        // receives it through addPhoneCode.
                        maxLength.intValue = 10
                        validationData.firstPhone = false
                    }
                }
                phone.value = str
                data.firstPhone = phone.value.addPhoneCode()
            }
        )
    }
}
