/*
 * Renders a single-line numeric income input that shows money-mask formatting, shows a currency
 * suffix while focused, and shows an error caption beneath it. The caller owns the text. Edits
 * longer than nine characters never reach onValueChange. Local focus state toggles the suffix, and
 * an error pulls focus back into the field.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.common.util.MaskMoneyVisualTransformation
import ru.dc.compose.textFieldWithSurfaceBackground

@Composable
fun IncomeTextField(
    text: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    textError: String,
    textLabel: String,
    modifier: Modifier = Modifier
) {
    // The requester is remembered so the same instance stays attached through the focusRequester
    // modifier, which requestFocus in the error branch needs.
    val focusRequester = remember { FocusRequester() }
    // The currency suffix is only shown while the field has focus
    val focused = remember { mutableStateOf(false) }

    TextField(
        value = text,
        onValueChange = {
            if (it.length <= 9) {
                // The limit applies to the raw value, not the masked display. Typing a tenth
                // character into "123456789" is ignored, so the field keeps its previous value.
                onValueChange(it)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { focusState -> focused.value = focusState.hasFocus }
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 10.dp,
            ),
        label = {
            Text(
                text = textLabel,
            )
        },
        trailingIcon = {
            if (focused.value) {
                Text(
                    text = stringResource(id = R.string.RUB),
                )
            }
        },
        isError = isError,
        visualTransformation = MaskMoneyVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        maxLines = 1,
        colors = textFieldWithSurfaceBackground()
    )
    if (isError) {
        Text(
            text = textError,
            modifier = modifier
                .padding(start = 16.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelSmall
        )
        // Keyed on Unit, this runs once each time the error branch enters composition. It does not
        // run on every recomposition, and it runs again only after isError goes false and then
        // true.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
