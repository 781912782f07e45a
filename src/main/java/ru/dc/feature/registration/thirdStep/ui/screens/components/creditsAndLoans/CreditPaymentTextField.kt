/*
 * Shows an amount input for open credits that expands into view only while isCreditsChecked is set
 * on the shared AdditionalInfoAndCreditsData. The field reads and writes openCredits on that same
 * object, so the object is both the source of the shown value and the target of edits. Edits are
 * capped by raw length, then passed through digitsOnly() before being stored. Focus drives a local
 * flag that shows the currency sign, and the keyboard's Next action moves focus to the field
 * below.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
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
fun CreditPaymentTextField(
    additionalInfoAndCreditsData: AdditionalInfoAndCreditsData,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions and starting false, so the currency sign stays hidden until
    // the field first gains focus.
    val iconVisibleState = remember {
        mutableStateOf(false)
    }
    // When isCreditsChecked is false, this collapses with an expand animation and removes both the
    // caption and the field.
    StandardExpandAnimatedVisibility(
        visible = additionalInfoAndCreditsData.isCreditsChecked,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier is applied here and again on the TextField, so whatever the
            // caller passes affects both children rather than the column around them.
            Text(
                text = stringResource(id = R.string.open_credits_sum_detail),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 16.dp)
            )
            TextField(
                value = additionalInfoAndCreditsData.openCredits,
                onValueChange = onValueChange@{ newValue ->
                    if (newValue.length > 9) {
                        return@onValueChange
                    }
                    // Since value is read from openCredits, writing it back here is the only way
                    // the field's text changes.
                    additionalInfoAndCreditsData.openCredits = newValue.digitsOnly()
                },
                modifier = modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        iconVisibleState.value = focusState.hasFocus
                    }
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                label = CreditPaymentTextFieldLambdas.hintLambda,
                trailingIcon = {
                    // The currency sign is shown only while the field is focused
                    if (iconVisibleState.value) {
                        Text(text = stringResource(id = R.string.RUB))
                    }
                },
                visualTransformation = MaskMoneyVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                singleLine = true,
                maxLines = 1,
                colors = textFieldWithSurfaceBackground()
            )
        }
    }
}
