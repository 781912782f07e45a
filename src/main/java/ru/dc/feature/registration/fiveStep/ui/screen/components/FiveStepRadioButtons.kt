/*
 * Renders the card option of the step-five obtain method as a radio row. Below it sit card input
 * fields that expand only while the card flag is set. A click writes the flags straight into the
 * shared radioButtons object. The input callbacks are passed through untouched to CardInputFields.
 */
package ru.dc.feature.registration.fiveStep.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiInputCallbacks
import ru.dc.ui.compose.StandardExpandAnimatedVisibility

@Composable
fun FiveStepRadioButtons(
    modifier: Modifier = Modifier,
    stepFiveObtainMethodUiData: StepFiveObtainMethodUiData,
    stepFiveUiInputCallbacks: StepFiveUiInputCallbacks,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RowRadioButtonWithText(
            modifier = modifier.padding(vertical = 16.dp),
            checked = stepFiveObtainMethodUiData.radioButtons.cardRbChecked,
            textValue = stringResource(R.string.card_text_step_four),
            testTag = stringResource(R.string.card_text_step_four),
            onClickRb = {
                stepFiveObtainMethodUiData.radioButtons.apply {
                    // Selecting the card sets its flag and clears cvzRbChecked, so the two choices
                    // stay mutually exclusive. The expand block below reads this same
                    // cardRbChecked flag.
                    cardRbChecked = true
                    cvzRbChecked = false
                }
            },
        )

        StandardExpandAnimatedVisibility(Modifier.fillMaxWidth(), stepFiveObtainMethodUiData.radioButtons.cardRbChecked) {
            CardInputFields(modifier.padding(start = 24.dp), stepFiveObtainMethodUiData, stepFiveUiInputCallbacks)
        }

        Spacer(modifier = modifier.padding(vertical = 16.dp))
    }
}
