/*
 * Compose previews for the fifth registration step screen, each rendered inside the app theme on a
 * fixed device profile. Two previews call the content composable directly, one with default view
 * data and one with preset radio-button data, and both pass no-op callbacks. The third preview
 * drives the state handler and changes its state over time.
 */
package ru.dc.feature.registration.fiveStep.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay
import ru.dc.compose.DS2Theme
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.registration.fiveStep.model.FiveRegStepStepUiState
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiInputCallbacks
import ru.dc.feature.registration.fiveStep.model.StepFiveUiRadioButton
import ru.dc.feature.registration.fiveStep.ui.screen.RegFiveStepContent
import ru.dc.feature.registration.fiveStep.ui.screen.RegFiveStepContentHandler
import ru.dc.ui.state.BaseUiState

@Preview(
    device = "id:pixel_3a_xl"
)
@Composable
private fun RegistrationFourthStepContentPreview() {
    DS2Theme {
        RegFiveStepContent(
            viewData = StepFiveObtainMethodUiData(),
            callbacks = StepFiveUiInputCallbacks {},
            onClickNextButton = {},
            onGenerateFakeData = {}
        )
    }
}

@Preview(
    device = "id:pixel_3a_xl"
)
@Composable
private fun RegistrationFourthStepContentCvzPreview() {
    DS2Theme {
        // The office option is shown and selected while the card is not, to preview that
        // radio-button state.
        RegFiveStepContent(
            viewData = StepFiveObtainMethodUiData(
                radioButtons = StepFiveUiRadioButton(
                    initCardRbChecked = false,
                    initCvzRbChecked = true,
                    initCvzRbEnabled = true
                )
            ),
            callbacks = StepFiveUiInputCallbacks {},
            onClickNextButton = {},
            onGenerateFakeData = {}
        )
    }
}

@Preview(
    device = "id:pixel_3a_xl"
)
@Composable
private fun RegFiveStepContentHandlerPreview() {
    DS2Theme {
        // Held in remember so the state survives recomposition; it starts as plain content that
        // wraps default view data.
        val uiState = remember {
            mutableStateOf<BaseUiState>(BaseUiState.UiContent(StepFiveObtainMethodUiData()))
        }
        // Keyed on Unit, so the effect runs once when it enters composition rather than on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            // After three seconds the state switches to the wait state, so an interactive preview
            // shows how the handler reacts to that transition.
            delay(3000)
            uiState.value = FiveRegStepStepUiState.ShowWaitState
        }
        // Reads uiState.value here, so each assignment triggers recomposition with the new state;
        // every callback is empty.
        RegFiveStepContentHandler(
            baseUiState = uiState.value,
            blockingScreenCallbacks = BlockingScreenCallbacks(),
            navigationDirection = { },
            onClickNextButton = { },
            callbacks = StepFiveUiInputCallbacks {},
            onGenerateFakeData = {},
            dismissFailureDialog = {}
        )
    }
}
