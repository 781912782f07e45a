/*
 * Previews the whole calculator screen by driving CalculatorContentHandler with a
 * BaseUiState.UiContent that wraps a default CalculatorScreenCombineData. Every navigation,
 * button, slider, text-field and dialog callback is a no-op. The preview therefore shows the
 * handler's content case with fixed data and reacts to no input.
 */
package ru.dc.feature.calculator.ui.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp

import ru.dc.feature.calculator.model.data.CalcButtonsCallbacks
import ru.dc.feature.calculator.model.data.CalcSliderCallbacks
import ru.dc.feature.calculator.model.data.CalcTextFieldCallbacks
import ru.dc.feature.calculator.model.ui.CalculatorScreenCombineData
import ru.dc.feature.calculator.ui.screen.CalculatorContentHandler
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.state.BaseUiState

@Preview(
    showBackground = true,
    wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE,
)
@Composable
private fun CalculatorScreen() {
    // verticalScroll comes before padding, so the 16 dp top and bottom padding sits inside the
    // scrolled content and moves with it. The remembered scroll state keeps the scroll offset
    // across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The state is UiContent, so the handler is given data to render. The slider lambdas
        // ignore their two arguments, the sum text-field lambda ignores its three and the term
        // text-field lambda ignores its two.
        CalculatorContentHandler(
            state = BaseUiState.UiContent(
                data = CalculatorScreenCombineData()
            ),
            navigationDirection = { },
            calcButtonsCallbacks = CalcButtonsCallbacks(
                getMoneyClick = {}
            ),
            calcSliderCallbacks = CalcSliderCallbacks(
                sumSliderValue = { _, _ -> },
                termSliderValue = { _, _ -> }
            ),
            calcTextFieldCallbacks = CalcTextFieldCallbacks(
                sumTextFieldValue = { _, _, _ ->

                },
                termTextFieldValue = { _, _ ->

                }
            ),
            blockingScreenCallbacks = BlockingScreenCallbacks(),
            dismissFailureDialog = {},

            )
    }
}
