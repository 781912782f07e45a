/*
 * Compose snapshot state for the card and cvz radio buttons, seeded from the constructor: card
 * checked, cvz unchecked, cvz enabled.
 */
package ru.dc.feature.registration.fiveStep.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class StepFiveUiRadioButton(
    private val initCardRbChecked: Boolean = true,
    private val initCvzRbChecked: Boolean = false,
    private val initCvzRbEnabled: Boolean = true,

    ) {
    /**
     * Generated equals, hashCode and copy see only the init parameters, never these current
     * values.
     */
    var cardRbChecked: Boolean by mutableStateOf(initCardRbChecked)
    var cvzRbChecked: Boolean by mutableStateOf(initCvzRbChecked)
    var cvzRbEnabled: Boolean by mutableStateOf(initCvzRbEnabled)
}
