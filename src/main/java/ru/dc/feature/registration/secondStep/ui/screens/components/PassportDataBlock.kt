/*
 * Renders the second registration step's passport form as a vertical column of inputs for passport
 * number, issuing-office code, issuing authority, issue date, birthplace and SNILS. Each field
 * reads its value from the shared mutable PassportData and writes edits straight back into it. The
 * matching flag in RegSecondValidationData is passed to the field as its error or required state,
 * so true shows the error. Edit handlers only ever set these flags to false, which hides an error
 * once the user changes the field; nothing here sets a flag to true. Code lookups go out through
 * PassportDataCallbacks.getPassportCode, and their results come back in as
 * AddressPredictions.codePredictions.
 */
package ru.dc.feature.registration.secondStep.ui.screens.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.common.util.ifDebug
import ru.dc.common.util.isRussianLetters
import ru.dc.feature.registration.firstStep.ui.screens.components.DatePickerTextField
import ru.dc.feature.registration.firstStep.ui.screens.components.RegInputTextField
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.secondStep.ui.autocomplete.DaDaTaCodeTextField

/**
 * generateFakeDataClick is optional; when it is null, a double tap on the title does nothing.
 */
@Composable
fun PassportDataBlock(
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    passportData: PassportData,
    validationData: RegSecondValidationData,
    addressPredictions: AddressPredictions,
    passportDataCallbacks: PassportDataCallbacks,
    generateFakeDataClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showTitle is false, both the title and the subtitle are skipped, and the debug
        // double-tap shortcut goes with them.
        if (showTitle) {
            Text(
                text = stringResource(R.string.step_two_title),
                modifier = modifier
                    .padding(top = 16.dp)
                    // In debug builds a double tap on the title fills the form with fake data
                    .composed {
                        // Keyed on Unit, so the tap detector keeps running across recompositions
                        // instead of restarting.
                        pointerInput(Unit) {
                            detectTapGestures(
                                onDoubleTap = {
                                    ifDebug {
                                        generateFakeDataClick?.invoke()
                                    }
                                },
                            )
                        }
                    },
                fontSize = 34.sp
            )
            Text(
                text = stringResource(R.string.step_two_sub_title),
                modifier = modifier.padding(top = 22.dp),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Each edit lambda in this block is remembered with validationData and passportData as
        // keys, so it is rebuilt only when either object is replaced. For the passport number, the
        // error flag is cleared only when exactly ten characters are entered. Shorter or longer
        // input is still stored but leaves any existing error visible.
        EnterPassportTextField(
            text = passportData.passportNumber,
            isError = validationData.validPassNumber,
            textError = stringResource(id = R.string.step_two_passport_error),
            textLabel = stringResource(id = R.string.step_two_pass_hint),
            onValueChange = remember(validationData, passportData) {
                { value ->
                    if (value.length == 10) validationData.validPassNumber = false
                    passportData.passportNumber = value
                }
            },
        )

        // The stored code may contain a hyphen, which is stripped here before the "###-###" mask
        // draws it back. So a stored "123-456" becomes the query "123456" and displays as 123-456.
        // The error clears on any non-empty edit. Besides the code, this field can also write
        // passportIssue through onPassIssueValue.
        DaDaTaCodeTextField(
            query = passportData.code.filterNot { it == '-' },
            queryLabel = stringResource(id = R.string.step_two_pass_code_hint),
            onValueChange = remember(validationData, passportData) {
                { value ->
                    if (value.isNotEmpty()) validationData.validCode = false
                    passportData.code = value
                }
            },
            onPassIssueValue = remember(passportData) {
                { value ->
                    passportData.passportIssue = value
                }
            },
            isError = validationData.validCode,
            onQueryChange = passportDataCallbacks.getPassportCode,
            predictions = addressPredictions.codePredictions,
            textError = stringResource(id = R.string.step_two_passport_code_error),
            maskVisualTransformation = MaskVisualTransformation("###-###")
        )

        // The error flag clears on any non-empty edit, but erasing the text leaves the flag as it
        // was.
        RegInputTextField(
            modifier = Modifier.testTag(stringResource(id = R.string.step_two_pass_issue_hint)),
            text = passportData.passportIssue,
            onValueChange = remember(validationData, passportData) {
                { value ->
                    if (value.isNotEmpty()) validationData.validPassportIssue = false
                    passportData.passportIssue = value
                }
            },
            isRequired = validationData.validPassportIssue,
            textError = stringResource(id = R.string.step_two_passport_issue_error),
            textLabel = stringResource(id = R.string.step_two_pass_issue_hint),
        )

        // Any picked date clears the date error, with no check on the value itself.
        DatePickerTextField(
            date = passportData.passportDate,
            textLabel = stringResource(id = R.string.step_two_pass_date_hint),
            onDateValueChange = remember(validationData, passportData) {
                { value ->
                    validationData.validPassportDate = false
                    passportData.passportDate = value
                }
            },
            checkEmpty = validationData.validPassportDate,
            textError = stringResource(id = R.string.step_two_passport_date_error),
        )

        // An edit that fails isRussianLetters is dropped whole: the stored birthplace and its
        // error flag stay as they were. Empty text is still accepted, so the field can be cleared.
        RegInputTextField(
            modifier = Modifier.testTag(stringResource(id = R.string.step_two_birthplace_hint)),
            text = passportData.birthdayPlace,
            onValueChange = remember(validationData, passportData) {
                { value ->
                    if (value.isRussianLetters() || value.isEmpty()) {
                        validationData.validBirthdayPlace = false
                        passportData.birthdayPlace = value
                    }
                }
            },
            isRequired = validationData.validBirthdayPlace,
            textError = stringResource(id = R.string.step_two_birthplace_error),
            textLabel = stringResource(id = R.string.step_two_birthplace_hint),
        )

        // Every edit clears the SNILS error, whatever the length or content of the value.
        SnilsTextField(
            text = passportData.snils,
            textLabel = stringResource(id = R.string.step_two_snils_hint),
            onValueChange = remember(validationData, passportData) {
                { value ->
                    validationData.validSnils = false
                    passportData.snils = value
                }
            },
            isError = validationData.validSnils,
            textError = stringResource(id = R.string.step_two_slid_error)
        )
    }
}
