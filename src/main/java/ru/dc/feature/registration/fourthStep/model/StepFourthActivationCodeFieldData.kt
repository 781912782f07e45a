/*
 * Holds the activation code text and its error flag in Compose mutable state, so any composable
 * reading either property recomposes when it is set.
 */
package ru.dc.feature.registration.fourthStep.model

import androidx.compose.runtime.mutableStateOf

class StepFourthActivationCodeFieldData(
    activationCodeInit: String = "",
    isErrorInit: Boolean = false
) {
    private val activationCodeState = mutableStateOf(value = activationCodeInit)
    private val isErrorState = mutableStateOf(value = isErrorInit)

    /**
     * The getter and setter pass straight through to the state object, so the field's own updates
     * are what the UI observes.
     */
    var activationCode: String
        get() = activationCodeState.value
        set(value) {
            activationCodeState.value = value
        }
    var isError: Boolean
        get() = isErrorState.value
        set(value) {
            isErrorState.value = value
        }
}
