/*
 * Renders a design-time preview of one calculator input row, with a label from a default
 * TextFieldData on the left and a single-line numeric OutlinedTextField on the right. The field's
 * text and cursor selection both come from the same data, through checkEndSymbol and
 * calculateTextRange, and are held in remembered state. The onValueChange handler is empty, so
 * typing never changes what the field shows.
 */
package ru.dc.feature.calculator.ui.preview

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import ru.dc.feature.calculator.model.ui.TextFieldData
import ru.dc.feature.calculator.utils.calculateTextRange
import ru.dc.feature.calculator.utils.checkEndSymbol

@Preview
@Composable
private fun CalcBlockWithTextFiled() {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A fresh TextFieldData with its default values supplies the label, the raw text and the
        // end symbol for the whole row.
        val data = TextFieldData()

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Keyed on data.textFieldValue, so the TextFieldValue is rebuilt only when that key
            // differs from the one in the previous composition. Text and selection are computed
            // from the same textFieldValue and endSymbol, so they stay consistent with each other.
            val state = remember(data.textFieldValue) {
                mutableStateOf(
                    value = TextFieldValue(
                        text = data.textFieldValue.checkEndSymbol(
                            endSymbol = data.endSymbol
                        ),
                        selection = calculateTextRange(
                            textFieldValue = data.textFieldValue,
                            endSymbol = data.endSymbol
                        )
                    ),
                )
            }
            // A weight of 1.5 against the field's 1 splits the row into 1.5/2.5 and 1/2.5, so the
            // label takes 60% of the width and the field 40%. The label is centred vertically
            // against the taller field.
            Text(
                modifier = Modifier
                    .weight(weight = 1.5f)
                    .align(alignment = Alignment.CenterVertically),
                text = data.textFieldName,
                fontSize = 20.sp,
                fontStyle = FontStyle.Normal,
            )
            // Reads state.value, but nothing writes it back, so typed input and the Done action
            // change nothing. The Number keyboard type and the Done IME action only shape the soft
            // keyboard.
            OutlinedTextField(
                modifier = Modifier.weight(weight = 1f),
                value = state.value,
                onValueChange = {},
                keyboardActions = KeyboardActions(onDone = { }),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                singleLine = true,
                maxLines = 1,
            )

        }

    }

}
