/*
 * Shows the first registration step: a masked phone field, an email field, consent and subscribe
 * checkboxes and a next button. Each edit is written straight into the shared data object's user,
 * checkbox and validation fields. The block only ever clears error flags, when input becomes
 * acceptable, and never sets them. The next button forwards its click without checking anything
 * here.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.common.constants.PHONE_INPUT_LENGTH
import ru.dc.common.util.addPhoneCode
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData
import ru.dc.feature.registration.firstStep.utils.isValidEmail
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.PhoneTextField

@Composable
fun RegFirstStepBlockWithCheckBox(
    data: RegFirstStepScreenCombineData,
    spanClicked: () -> Unit,
    onClickNextButton: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            bottom = 16.dp
        )
    ) {
        // Starts as the full mask and is replaced on each phone edit by the second part of the
        // result of replaceFirstCharPhoneWithMask on the new input.
        var mask by remember {
            mutableStateOf("+# (###) ###-##-##")
        }

        // Passed as the field's maxLength and kept in step with the mask by the change handler.
        var phoneSize by remember {
            mutableIntStateOf(11)
        }

        // While this local value is empty, the field shows the stored phone instead. After an
        // edit, the field shows this raw input, while the data object keeps the version passed
        // through addPhoneCode().
        var phone by remember {
            mutableStateOf("")
        }

        PhoneTextField(
            phoneNumber = if (phone.isEmpty()) data.userUiData.phone else phone,
            mask = mask,
            maxLength = phoneSize,
            phoneErrorText = stringResource(id = R.string.auth_phone_hint),
            isError = data.validationData.validatePhone,
            onPhoneValueChange = {
            mask = it.replaceFirstCharPhoneWithMask().second
            val newPhone = it.take(PHONE_INPUT_LENGTH)
            // The full mask expects 11 digits, any other mask 10
            if (mask == "+# (###) ###-##-##") {
                phoneSize = 11
                // Under the full mask, the phone error is cleared only at exactly 11 characters.
                // For example, 10 typed digits leave the error shown.
                if (newPhone.length == 11) {
                    data.validationData.validatePhone = false
                }
            } else {
                // Under any other mask, every edit clears the phone error, whatever the input's
                // length.
                phoneSize = 10
                data.validationData.validatePhone = false
            }
            phone = newPhone
            data.userUiData.phone = phone.addPhoneCode()
        })

        // An invalid address leaves validateEmail as it was, so a shown error stays until the
        // address passes isValidEmail.
        RegFirstStepEmailTextField(
            text = data.userUiData.email,
            isError = data.validationData.validateEmail,
            onValueChange = {
                if (it.isValidEmail()) {
                    // The check reads the new value from this keystroke, which is stored
                    // after it.
                    data.validationData.validateEmail = false
                }
                data.userUiData.email = it
            },
            textError = stringResource(id = R.string.email_empty_error),
            textLabel = stringResource(R.string.step_one_email),
        )

        FirstStepCheckBoxes(
            consentText = stringResource(R.string.consent),
            consentChecked = data.checkBoxData.isConsentChecked,
            showConsentError = data.validationData.validateConsent,
            onConsentChecked = { isChecked ->
                data.checkBoxData.isConsentChecked = isChecked
                if (data.checkBoxData.isConsentChecked) {
                    // Unchecking leaves the consent error flag unchanged. The subscribe box below
                    // has no error state at all.
                    data.validationData.validateConsent = false
                }
            },
            subscribeText = stringResource(R.string.subscribe),
            subscribeChecked = data.checkBoxData.isSubscribeChecked,
            onSubscribeChecked = { isChecked ->
                data.checkBoxData.isSubscribeChecked = isChecked
            },
            spanClicked = spanClicked
        )
        // No field or checkbox is validated in this block before onClickNextButton runs.
        GreenButton(
            onClick = onClickNextButton,
            buttonText = R.string.btnNext
        )
    }
}
