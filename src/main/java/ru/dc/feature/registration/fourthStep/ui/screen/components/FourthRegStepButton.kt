/*
 * Draws a green button labelled with the Next string. Each tap passes the current activation code
 * to the caller's onClickNextButton callback.
 */
package ru.dc.feature.registration.fourthStep.ui.screen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dc.R
import ru.dc.feature.registration.fourthStep.model.FourthUiClickCallbacks
import ru.dc.feature.registration.fourthStep.model.StepFourthActivationCodeFieldData
import ru.dc.ui.compose.GreenButton

@Composable
fun FourthRegStepButton(
    modifier: Modifier = Modifier,
    data: StepFourthActivationCodeFieldData,
    onClickCallbacks: FourthUiClickCallbacks
) {
    GreenButton(
        modifier = modifier,
        buttonText = R.string.btnNext
    ) {
        // The code is read from data as of the last recomposition, and an empty code is passed on
        // without any check.
        onClickCallbacks.onClickNextButton(data.activationCode)
    }
}
