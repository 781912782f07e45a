/*
 * Draws a labelled single-line input whose text carries a trailing end symbol. The shown value
 * lives in local state seeded from the incoming TextFieldData. Each edit is stripped of the symbol
 * and checked to parse as an Int. If it does not, the edit falls back to the previous value. The
 * result is then rebuilt by buildNewTextField, stored locally and passed to onValueChange. The
 * Done key only calls onDone.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import ru.dc.compose.calculatorOutlinedTextFieldPrimary
import ru.dc.feature.calculator.model.ui.TextFieldData
import ru.dc.feature.calculator.utils.buildNewTextField
import ru.dc.feature.calculator.utils.calculateTextRange
import ru.dc.feature.calculator.utils.checkEndSymbol
import ru.dc.feature.calculator.utils.replaceAndTrim

@Composable
fun CalcBlockWithTextFiled(
    modifier: Modifier = Modifier,
    textFieldData: TextFieldData,
    keyboardType: KeyboardType,
    onValueChange: (value: String) -> Unit,
    onDone: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The state is keyed on the incoming textFieldValue, so a new value from the caller
            // resets it; otherwise the field keeps its own edits across recompositions. The
            // initial text and selection both come from helpers given the same endSymbol.
            val oldValue = remember(textFieldData.textFieldValue) {
                mutableStateOf(
                    TextFieldValue(
                        text = textFieldData.textFieldValue.checkEndSymbol(textFieldData.endSymbol),
                        selection = calculateTextRange(
                            textFieldValue = textFieldData.textFieldValue,
                            endSymbol = textFieldData.endSymbol,
                        ),
                    ),
                )
            }
            // With weights 1.5 and 1, the label takes 1.5 of 2.5 width units, which is 60% of the
            // row, and the field takes the remaining 40%.
            Text(
                text = textFieldData.textFieldName,
                modifier = modifier
                    .weight(1.5f)
                    .align(Alignment.CenterVertically),
                fontSize = 20.sp,
                fontStyle = FontStyle.Normal,
            )
            // onValueChange is called on every edit, rejected ones included. It receives the
            // rebuilt text rather than the stripped number, so whatever buildNewTextField does
            // with the symbol is part of what the caller sees.
            OutlinedTextField(
                value = oldValue.value,
                onValueChange = { newText ->
                    val rawNumber = newText.replaceAndTrim(textFieldData.endSymbol)
                    val isDigit: Boolean = if (rawNumber.isNotEmpty()) {
                        // Only text that toIntOrNull accepts passes. For example "12" and "-5"
                        // pass. "12.5", "abc" and "99999999999", which is beyond Int range, all
                        // give null and are rejected.
                        rawNumber.toIntOrNull() != null
                    } else {
                        // An empty remainder counts as valid, so the user can clear the field
                        // entirely.
                        true
                    }
                    val textFieldValue: TextFieldValue = if (isDigit) {
                        newText
                    } else {
                        // Falling back to the old value restores its text and its selection, so a
                        // rejected keystroke leaves both the content and the cursor as they were.
                        oldValue.value
                    }

                    val timesState = buildNewTextField(
                        value = textFieldValue,
                        endSymbol = textFieldData.endSymbol,
                        textWithEndSymbol = textFieldValue.text,
                    )
                    oldValue.value = timesState
                    onValueChange(timesState.text)
                },
                modifier = modifier.weight(1f),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        onDone()
                    },
                ),
                singleLine = true,
                maxLines = 1,
                colors = calculatorOutlinedTextFieldPrimary(),
            )
        }
    }
}
