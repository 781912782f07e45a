/*
 * Holds the handler called with the new text when the card input changes.
 */
package ru.dc.feature.registration.fiveStep.model

data class StepFiveUiInputCallbacks(
    val inputCardValueChanged: (String) -> Unit,
)
