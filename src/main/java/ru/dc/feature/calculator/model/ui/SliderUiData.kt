/*
 * Describes one slider with fixed bounds, step count and labels, plus a current position that
 * changes; the companion turns raw slider floats into Term or Sum values.
 */
package ru.dc.feature.calculator.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.calculator.model.data.Sum
import ru.dc.feature.calculator.model.data.Term

/** UI-модель слайдера. */
class SliderUiData(
    val min: Float = 0f,
    val max: Float = 0f,
    val steps: Int = 0,
    currentValueInit: Float = 0f,
    val sliderTextData: SliderUiTextData = SliderUiTextData(),
) {
    /**
     * Compose float state seeded once from currentValueInit; assigning it recomposes every reader,
     * while min, max and steps stay fixed.
     */
    var currentValue by mutableFloatStateOf(currentValueInit)

    companion object {
        // Companion functions, called as SliderUiData.asTerm(value) or imported, to wrap slider floats.
        fun asTerm(value: Float): Term = Term(value)
        fun asSum(value: Float): Sum = Sum(value)
    }
}
