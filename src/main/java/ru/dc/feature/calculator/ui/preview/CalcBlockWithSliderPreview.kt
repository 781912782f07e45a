/*
 * Lays out the calculator's sum and term inputs in a top-aligned column, each as a text-field
 * block followed by its slider block. The text fields read their values from one default
 * SliderUiDataCombine, while each slider gets its own fresh default SliderUiData, so the two
 * halves of a pair share no state. Every callback is an empty lambda, so edits are not fed back
 * into any data.
 */
package ru.dc.feature.calculator.ui.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import ru.dc.R
import ru.dc.feature.calculator.model.ui.SliderUiData
import ru.dc.feature.calculator.model.ui.SliderUiDataCombine
import ru.dc.feature.calculator.model.ui.TextFieldData
import ru.dc.feature.calculator.ui.screen.components.CalcBlockWithTextFiled
import ru.dc.feature.calculator.ui.screen.components.SumCalcBlockWithSlider
import ru.dc.feature.calculator.ui.screen.components.TermCalcBlockWithSlider

@Composable
private fun SliderBlockPreview() {
    val sliderData = SliderUiDataCombine()
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The title comes from a string resource and the value from the sum slider's current text;
        // the trailing block is left empty.
        CalcBlockWithTextFiled(
            textFieldData = TextFieldData(
                stringResource(R.string.calc_sum_title),
                sliderData.sumSliderData.sliderTextData.currentTextValue,
                "\u20bd"
            ),
            keyboardType = KeyboardType.Number,
            onValueChange = {}) {

        }

        // A new SliderUiData is used instead of sliderData.sumSliderData, so this slider need not
        // match the field above.
        SumCalcBlockWithSlider(SliderUiData(), sliderValueChanged = { }, sliderValueChangedFinished = {})

        CalcBlockWithTextFiled(
            textFieldData = TextFieldData(
                stringResource(R.string.calc_term_title),
                sliderData.termSliderData.sliderTextData.currentTextValue,
                "\u0434\u043d."
            ),
            keyboardType = KeyboardType.Number,
            onValueChange = {}) { }

        TermCalcBlockWithSlider(SliderUiData(), sliderValueChanged = { }, sliderValueChangedFinished = {})

    }
}
