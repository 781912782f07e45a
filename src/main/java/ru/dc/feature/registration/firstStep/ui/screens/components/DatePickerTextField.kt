/*
 * Shows a date text field that opens the platform DatePickerDialog each time it gains focus, and
 * both a picked date and typed text reach the caller only through onDateValueChange. After a pick
 * or a cancel, focus moves down so that a later focus can open the dialog again. When checkEmpty
 * is set and the date is empty, the field marks the error, adds ErrorText and pulls focus to
 * itself, which opens the picker.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import ru.dc.R
import ru.dc.common.util.currentTime
import ru.dc.common.util.formatDate
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.ui.compose.ErrorText

/**
 * checkEmpty alone changes nothing; the error state, the error text and the focus request all need
 * it together with an empty date.
 */
@Composable
internal fun DatePickerTextField(
    date: String,
    onDateValueChange: (String) -> Unit,
    textLabel: String,
    checkEmpty: Boolean,
    textError: String,
    modifier: Modifier = Modifier,
    isBirthDate: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // Remembered so that one requester stays bound to this field across recompositions; the
    // empty-date branch uses it.
    val requester = remember { FocusRequester() }
    val mod = modifier
        .testTag(stringResource(R.string.step_two_pass_date_hint))
        .fillMaxWidth()
        .padding(top = 20.dp)
        .focusRequester(requester)
        .onFocusChanged { focusState ->
            if (focusState.isFocused) {
                val currentDate = currentTime()
                // For a birth date the picker starts 18 years back, on today's month and day.
                // DatePickerDialog counts months from 0, so picking 2 March 1999 gives month 2.
                // The listener adds 1, and LocalDate.toString yields 1999-03-02 before formatDate
                // reformats it with the two patterns.
                val datePickerDialog = DatePickerDialog(
                    context,
                    R.style.DatePickerTheme,
                    { _, year, monthOfYear, dayOfMonth ->
                        onDateValueChange(
                            LocalDate.of(year, monthOfYear + 1, dayOfMonth).toString().formatDate(
                                "dd.MM.yyyy",
                                "yyyy-MM-dd"
                            )
                        )
                        // onFocusChanged only fires when focus changes, so if focus stayed here a
                        // second tap could not reopen the dialog.
                        focusManager.moveFocus(FocusDirection.Down)
                    },
                    if (isBirthDate) currentDate.year - 18 else currentDate.year,
                    currentDate.monthOfYear - 1,
                    currentDate.dayOfMonth
                )
                datePickerDialog.show()
                // Cancelling also moves focus on, for the same reason as a pick.
                datePickerDialog.setOnCancelListener {
                    focusManager.moveFocus(FocusDirection.Down)
                }
            }
        }

    // Typed values longer than 10 characters are ignored. Picker results skip this limit because
    // they call onDateValueChange directly.
    TextField(
        value = date,
        onValueChange = remember(onDateValueChange) {
            { value -> if (value.length <= 10) onDateValueChange(value) }
        },
        modifier = mod,
        label = { Text(text = textLabel) },
        singleLine = true,
        maxLines = 1,
        isError = checkEmpty && date.isEmpty(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        ),
        colors = textFieldWithSurfaceBackground()
    )
    if (checkEmpty && date.isEmpty()) {
        ErrorText(
            message = textError
        )
        // Because it is keyed on Unit, it runs once each time the empty state enters composition,
        // and gaining focus then opens the picker.
        LaunchedEffect(Unit) {
            requester.requestFocus()
        }
    }
}
