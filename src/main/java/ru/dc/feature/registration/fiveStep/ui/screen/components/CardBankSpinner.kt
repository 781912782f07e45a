/*
 * Renders an editable field anchored to a dropdown of banks from itemList, writing the typed or
 * picked title straight into itemList.bankName and sending the matching BIC up through callback.
 * Only isExpanded is local state; the text, the bank list and the error flag come from the caller.
 */
package ru.dc.feature.registration.fiveStep.ui.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.fiveStep.model.StepFiveBankList
import ru.dc.ui.compose.ErrorText

/**
 * Bank picker. Typing filters the banks by title; picking one shows its title and reports its BIC.
 * Typed text that is not a bank title exactly reports an empty BIC, so validation flags it.
 * Every edit or pick reports the error flag as false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardBankSpinner(
    modifier: Modifier = Modifier,
    itemList: StepFiveBankList,
    spinnerHint: String,
    isError: Boolean,
    imeAction: ImeAction,
    callback: (bic: String, error: Boolean) -> Unit,
) {
    // Used only by the Done key action, which clears focus and so ends editing; for any other
    // imeAction no handler is given here.
    val focusManager = LocalFocusManager.current
    var isExpanded by remember { mutableStateOf(false) }
    // Recomputed on each recomposition from the current text, matching case-insensitively anywhere
    // in the title; an empty text matches every bank. Example: for titles Alfa and Tochka, typing
    // a keeps both and to keeps only Tochka.
    val filtered = itemList.bankList.filter { it.title.contains(itemList.bankName, ignoreCase = true) }

    Column(modifier = modifier.padding(top = 16.dp)) {
        // Tapping the anchor flips isExpanded. When the text matches nothing the menu stays hidden
        // while isExpanded may stay true, so it reappears as soon as the text matches again.
        ExposedDropdownMenuBox(
            expanded = isExpanded && filtered.isNotEmpty(),
            onExpandedChange = { isExpanded = !isExpanded },
        ) {
            // Each keystroke opens the menu and looks for an exact, case-sensitive title: typing
            // Tochka reports its BIC, while tochka or Toch reports an empty BIC.
            TextField(
                value = itemList.bankName,
                onValueChange = { text ->
                    itemList.bankName = text
                    isExpanded = true
                    callback(itemList.bankList.find { it.title == text }?.bic ?: "", false)
                },
                label = { Text(spinnerHint) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded) },
                isError = isError,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(imeAction = imeAction),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                colors = textFieldWithSurfaceBackground(),
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = isExpanded && filtered.isNotEmpty(),
                onDismissRequest = { isExpanded = false },
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            ) {
                // A pick writes the full title into the field, closes the menu and reports that
                // bank's BIC, so the field text and the reported BIC agree.
                filtered.forEach { bank ->
                    DropdownMenuItem(
                        text = { Text(bank.title) },
                        onClick = {
                            itemList.bankName = bank.title
                            isExpanded = false
                            callback(bank.bic, false)
                        }
                    )
                }
            }
        }
        // Shown below the field with a fixed message, whatever made the caller set isError.
        if (isError) {
            ErrorText(message = stringResource(id = R.string.step_five_spinner_bank_error))
        }
    }
}
