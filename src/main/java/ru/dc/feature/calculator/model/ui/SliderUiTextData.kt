/*
 * Holds a slider's fixed min and max labels and its changeable current label.
 */
package ru.dc.feature.calculator.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** UI-модель данных для текста слайдера. */
class SliderUiTextData(
    val minValue: String = "",
    val maxValue: String = "",
    currentTextValueInit: String = "",
) {
    /**
     * Compose state: assigning it recomposes readers; the constructor argument only seeds it.
     */
    var currentTextValue by mutableStateOf(currentTextValueInit)
}
