/*
 * Composables draw the calculator's sum and term inputs, each a text field over a slider with min
 * and max labels beneath. SliderBlock reads the SliderUiData objects held in
 * CalculatorScreenCombineData and writes typed or dragged values straight into their
 * sliderTextData.currentTextValue. It sends committed values, together with the other input's
 * current value, through the slider and text field callback objects. Both slider wrappers hand off
 * to SliderContent, which keeps a local slider position tied to the SliderUiData instance and
 * reports moves and releases separately.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.common.util.numberWithoutFractionalPart
import ru.dc.compose.calculatorSliderDefaults
import ru.dc.feature.calculator.model.data.CalcSliderCallbacks
import ru.dc.feature.calculator.model.data.CalcTextFieldCallbacks
import ru.dc.feature.calculator.model.ui.CalculatorScreenCombineData
import ru.dc.feature.calculator.model.ui.SliderUiData
import ru.dc.feature.calculator.model.ui.TextFieldData
import ru.dc.feature.calculator.utils.getItemBySliderValue

/**
 * Every edit writes into the SliderUiData objects shared through data rather than into local
 * state, so the text fields and sliders read the same currentTextValue fields.
 */
@Composable
fun SliderBlock(
    data: CalculatorScreenCombineData,
    calcSliderCallbacks: CalcSliderCallbacks,
    calcTextFieldCallbacks: CalcTextFieldCallbacks
) {
    val sliderUiDataCombine = data.sliderUiDataCombine

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Sum
        CalcBlockWithTextFiled(
            textFieldData = TextFieldData(
                stringResource(id = R.string.calc_sum_title),
                sliderUiDataCombine.sumSliderData.sliderTextData.currentTextValue,
                "₽"
            ),
            keyboardType = KeyboardType.Number,
            onValueChange = {
                sliderUiDataCombine.sumSliderData.sliderTextData.currentTextValue = it
            }
        ) {
            // The sum handler gets the whole sum SliderUiData, the term's currentValue wrapped
            // with asTerm, and the raw typed text, so a sum edit always carries the current term
            // with it.
            calcTextFieldCallbacks.sumTextFieldValue.invoke(
                sliderUiDataCombine.sumSliderData,
                SliderUiData.asTerm(sliderUiDataCombine.termSliderData.currentValue),
                sliderUiDataCombine.sumSliderData.sliderTextData.currentTextValue
            )
        }

        // While dragging, only the sum text changes, to the value with its fractional part
        // removed. On release the value goes through that same text form and back to Float before
        // asSum wraps it, so the committed sum matches the whole number the text showed.
        SumCalcBlockWithSlider(sliderData = sliderUiDataCombine.sumSliderData,
            sliderValueChanged = { newValue ->
                sliderUiDataCombine.sumSliderData.sliderTextData.currentTextValue =
                    newValue.numberWithoutFractionalPart()
            },
            sliderValueChangedFinished = { newValue ->
                calcSliderCallbacks.sumSliderValue.invoke(
                    SliderUiData.asSum(
                        newValue.numberWithoutFractionalPart()
                            .toFloat()
                    ),
                    SliderUiData.asTerm(sliderUiDataCombine.termSliderData.currentValue)
                )
            })

        //Term
        CalcBlockWithTextFiled(
            textFieldData = TextFieldData(
                stringResource(id = R.string.calc_term_title),
                sliderUiDataCombine.termSliderData.sliderTextData.currentTextValue,
                "дн."
            ),
            keyboardType = KeyboardType.Number,
            onValueChange = {
                sliderUiDataCombine.termSliderData.sliderTextData.currentTextValue = it
            }
        ) {
            // Unlike the sum handler, the term handler gets only the wrapped sum and the typed
            // text, not the term SliderUiData.
            calcTextFieldCallbacks.termTextFieldValue.invoke(
                SliderUiData.asSum(sliderUiDataCombine.sumSliderData.currentValue),
                sliderUiDataCombine.termSliderData.sliderTextData.currentTextValue,
            )
        }

        // The term slider's position is not shown directly: getItemBySliderValue maps it to an
        // entry of productTermList, and that entry becomes the text. On release, though, the raw
        // slider value, not the mapped entry, is wrapped with asTerm and sent.
        TermCalcBlockWithSlider(sliderData = sliderUiDataCombine.termSliderData,
            sliderValueChanged = { newValue ->
                val resultValue =
                    data.productTermList
                        .getItemBySliderValue(
                            newValue
                        )

                sliderUiDataCombine.termSliderData.sliderTextData.currentTextValue =
                    resultValue.numberWithoutFractionalPart()
            },
            sliderValueChangedFinished = { newValue ->
                calcSliderCallbacks.termSliderValue.invoke(
                    SliderUiData.asTerm(newValue),
                    SliderUiData.asSum(sliderUiDataCombine.sumSliderData.currentValue)
                )
            })

    }
}

/**
 * Passes straight through to SliderContent; the term variant below does the same.
 */
@Composable
fun SumCalcBlockWithSlider(
    sliderData: SliderUiData,
    sliderValueChanged: (newValue: Float) -> Unit,
    sliderValueChangedFinished: (newValue: Float) -> Unit
) {
    SliderContent(
        sliderData = sliderData,
        sliderValueChanged = sliderValueChanged,
        sliderValueChangedFinished = sliderValueChangedFinished
    )
}

@Composable
fun TermCalcBlockWithSlider(
    sliderData: SliderUiData,
    sliderValueChanged: (newValue: Float) -> Unit,
    sliderValueChangedFinished: (newValue: Float) -> Unit
) {
    SliderContent(
        sliderData = sliderData,
        sliderValueChanged = sliderValueChanged,
        sliderValueChangedFinished = sliderValueChangedFinished
    )
}

/**
 * The modifier parameter is used only by the two limit labels; the outer Column builds its own
 * Modifier.
 */
@Composable
fun SliderContent(
    modifier: Modifier = Modifier,
    sliderData: SliderUiData,
    sliderValueChanged: (newValue: Float) -> Unit,
    sliderValueChangedFinished: (newValue: Float) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keying on sliderData means a new SliderUiData instance resets the thumb to its
        // currentValue. The same instance keeps the dragged position across recompositions.
        val state = remember(sliderData) { mutableFloatStateOf(sliderData.currentValue) }
        // Runs sliderValueChanged once for each new sliderData during composition, so the text
        // above matches the starting position before any drag; for the term this shows the mapped
        // list entry rather than the raw slider value.
        remember(sliderData) { sliderValueChanged(sliderData.currentValue) }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // sliderValueChanged runs on every move; sliderValueChangedFinished runs once on
            // release with the final slider value.
            Slider(
                value = state.floatValue,
                onValueChange = { f ->
                    state.floatValue = f
                    sliderValueChanged(f)
                },
                onValueChangeFinished = {
                    sliderValueChangedFinished(state.floatValue)
                },
                valueRange = sliderData.min..sliderData.max,
                steps = sliderData.steps,
                colors = calculatorSliderDefaults()
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both labels take weight(1f), so each gets half the row: min aligns to the left edge
            // and max to the right.
            Text(
                modifier = modifier.weight(1f),
                text = sliderData.sliderTextData.minValue,
                textAlign = TextAlign.Start
            )
            Text(
                modifier = modifier.weight(1f),
                text = sliderData.sliderTextData.maxValue,
                textAlign = TextAlign.End
            )
        }

    }
}
