/*
 * Shows a caption and a numeric text field inside a block that expands only while isLoansChecked
 * is true. The field reads and writes openLoans on the passed data object directly, storing digits
 * only. A money mask changes only how the value is displayed. Local focus state decides whether a
 * currency suffix appears, and the keyboard's Next action moves focus to the next field below.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.common.util.MaskMoneyVisualTransformation
import ru.dc.common.util.digitsOnly
import ru.dc.compose.textFieldWithSurfaceBackground
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData
import ru.dc.ui.compose.StandardExpandAnimatedVisibility

@Composable
fun LoanPaymentTextField(
    additionalInfoAndCreditsData: AdditionalInfoAndCreditsData,
    modifier: Modifier = Modifier
) {
    // Captured here so the onNext handler below can move focus out of this field.
    val focusManager = LocalFocusManager.current

    // Starts false and is set only by focus changes, so the suffix is hidden until the field is
    // first focused.
    var iconVisible by remember { mutableStateOf(false) }

    StandardExpandAnimatedVisibility(
        visible = additionalInfoAndCreditsData.isLoansChecked,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier is applied to both the caption and the field, not to the
            // animated container.
            Text(
                text = stringResource(id = R.string.open_loan_sum_detail),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 16.dp),
                color = colorResource(id = R.color.cl_de767676)
            )

            // The length limit is checked on the raw typed value before non-digits are stripped.
            // For example, a 12-character paste like "1 234 567 89" is ignored as a whole, while
            // "12a45" is stored as "1245". The callback is remembered per data object, so passing
            // a new object creates a new callback.
            TextField(
                value = additionalInfoAndCreditsData.openLoans,
                onValueChange = remember(additionalInfoAndCreditsData) {
                    { value ->
                        if (value.length <= 9) additionalInfoAndCreditsData.openLoans =
                            value.digitsOnly()
                    }
                },
                modifier = modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        // hasFocus is also true when a child of the field holds focus.
                        iconVisible = it.hasFocus
                    }
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                label = { Text(text = stringResource(id = R.string.open_loans_summ)) },
                trailingIcon = {
                    if (iconVisible) {
                        // The currency label is placed in the trailing icon slot, so it shows only
                        // while the field is focused.
                        Text(text = stringResource(R.string.RUB))
                    }
                },
                visualTransformation = MaskMoneyVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number, imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                singleLine = true,
                maxLines = 1,
                colors = textFieldWithSurfaceBackground()
            )
        }
    }
}
