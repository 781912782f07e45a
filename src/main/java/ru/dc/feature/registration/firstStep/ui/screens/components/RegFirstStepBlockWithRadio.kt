/*
 * Renders the first registration step: a title, a subtitle, three name fields, a birthday picker
 * and gender radio buttons. Every field reads from and writes straight into the shared
 * RegFirstStepScreenCombineData. Each input callback stores the new value in data.userUiData. For
 * the name and date fields it also resets the matching flag in data.validationData, which the
 * field receives to decide whether to show its error. Name edits are filtered before they are
 * stored, and fake-data generation is left to the caller through generateFakeDataClick.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.common.util.ifDebug
import ru.dc.common.util.isRussianLettersWithoutSpace
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData

@Composable
fun RegFirstStepBlockWithRadio(
    modifier: Modifier = Modifier,
    data: RegFirstStepScreenCombineData,
    generateFakeDataClick: () -> Unit
) {
    Column {
        Text(
            text = stringResource(id = R.string.step_one_title),
            modifier = modifier
                .padding(top = 16.dp)
                // Double tap on the title fills the form with fake data in debug builds
                .composed {
                    // With the constant key Unit, the tap detector is not restarted when this
                    // composable recomposes.
                    pointerInput(Unit) {
                        detectTapGestures(
                            onDoubleTap = {
                                ifDebug {
                                    generateFakeDataClick()
                                }
                            }
                        )
                    }
                },
            fontSize = 34.sp
        )
        Text(
            text = stringResource(id = R.string.step_one_sub_title),
            modifier = modifier
                .padding(top = 16.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Column {
            // The edit is stored only if the new text passes isRussianLettersWithoutSpace or is
            // empty, so the field can still be cleared. Text with a space fails the check, is
            // dropped, and the field keeps its previous value. An accepted edit clears
            // validateSecondName before the value is saved.
            RegInputTextField(
                text = data.userUiData.secondName,
                onValueChange = {
                    if (it.isRussianLettersWithoutSpace().or(it.isEmpty())) {
                        data.validationData.validateSecondName = false
                        data.userUiData.secondName = it
                    }
                },
                isRequired = data.validationData.validateSecondName,
                textError = stringResource(id = R.string.step_one_last_name_error),
                textLabel = stringResource(id = R.string.step_one_last_name_hint)
            )

            // Uses the same filter and flag reset as the last-name field, applied to firstName and
            // validateFirstName.
            RegInputTextField(
                text = data.userUiData.firstName,
                onValueChange = {
                    if (it.isRussianLettersWithoutSpace().or(it.isEmpty())) {
                        data.validationData.validateFirstName = false
                        data.userUiData.firstName = it
                    }
                },
                isRequired = data.validationData.validateFirstName,
                textError = stringResource(id = R.string.step_one_first_name_error),
                textLabel = stringResource(id = R.string.step_one_first_name_hint)
            )

            // Uses the same filter and flag reset, applied to middleName and validateMiddleName.
            RegInputTextField(
                text = data.userUiData.middleName,
                onValueChange = {
                    if (it.isRussianLettersWithoutSpace().or(it.isEmpty())) {
                        data.validationData.validateMiddleName = false
                        data.userUiData.middleName = it
                    }
                },
                isRequired = data.validationData.validateMiddleName,
                textError = stringResource(id = R.string.step_one_middle_name_error),
                textLabel = stringResource(id = R.string.step_one_middle_name_hint)
            )
            // No filter applies here: any date the picker returns is stored, and validateBirthday
            // is cleared.
            DatePickerTextField(
                date = data.userUiData.birthday,
                onDateValueChange = {
                    data.validationData.validateBirthday = false
                    data.userUiData.birthday = it
                },
                textLabel = stringResource(id = R.string.step_one_birthday),
                checkEmpty = data.validationData.validateBirthday,
                textError = stringResource(id = R.string.step_one_birthday_date_error),
                isBirthDate = true
            )
            Spacer(modifier = modifier.size(16.dp))
            // Gender is stored as the isMale value and has no validation flag to reset.
            FirstStepRadioButtons(
                isMale = data.userUiData.gender,
                onSelected = {
                    data.userUiData.gender = it
                }
            )
        }
    }
}
