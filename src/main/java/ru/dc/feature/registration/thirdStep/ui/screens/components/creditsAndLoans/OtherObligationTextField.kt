/*
 * Shows a caption and a single-line numeric field for the sum of other obligations, reading and
 * writing additionalInfoAndCreditsData.otherObligation directly. Accepted input is stored as the
 * result of digitsOnly and displayed through MaskMoneyVisualTransformation. A currency suffix
 * appears only while the field has focus, and the Next key moves focus on to the field below.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.dc.common.util.MaskMoneyVisualTransformation
import ru.dc.common.util.digitsOnly
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData

@Composable
fun OtherObligationTextField(
    additionalInfoAndCreditsData: AdditionalInfoAndCreditsData,
    modifier: Modifier = Modifier
) {
    // Used by the Next keyboard action to move focus down to the following field.
    val focusManager = LocalFocusManager.current
    // Local UI state only, set from focusState.hasFocus in the field's modifier and read by the
    // trailing icon; it starts false, so the suffix stays hidden until the field is first focused.
    var isTrailingTextVisible by remember { mutableStateOf(false) }

    Text(
        text = stringResource(ru.dc.R.string.other_obligation_sum_detail),
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 16.dp),
        color = colorResource(ru.dc.R.color.cl_de767676)
    )

    // An edit longer than nine characters is discarded without any assignment, so the field keeps
    // its previous value; for example, a ninth typed digit is kept but a tenth is ignored.
    TextField(
        value = additionalInfoAndCreditsData.otherObligation,
        onValueChange = { input ->
            // raw input is capped before non-digit characters are stripped
            if (input.length <= 9) additionalInfoAndCreditsData.otherObligation = input.digitsOnly()
        },
        colors = textFieldWithSurfaceBackground(),
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged { focusState -> isTrailingTextVisible = focusState.hasFocus }
            .padding(start = 16.dp, top = 10.dp, end = 16.dp),
        label = {
            Text(text = stringResource(ru.dc.R.string.other_obligation_sum_detail))
        },
        trailingIcon = {
            if (isTrailingTextVisible) {
                // Rendered only while isTrailingTextVisible is true, that is, while the field
                // holds focus.
                Text(text = stringResource(ru.dc.R.string.RUB))
            }
        },
        singleLine = true,
        maxLines = 1,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        ),
        visualTransformation = MaskMoneyVisualTransformation()
    )
}
