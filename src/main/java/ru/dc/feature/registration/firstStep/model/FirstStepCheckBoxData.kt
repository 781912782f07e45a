/*
 * Holds the two checkbox values of the first registration step in Compose state, so reads during
 * composition are tracked and writes trigger recomposition.
 */
package ru.dc.feature.registration.firstStep.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Both boxes start checked unless other values are passed, and equals and copy see only these
 * initial values, never the current state.
 */
data class FirstStepCheckBoxData(
    private val consentCheckInit: Boolean = true,
    private val subscribeCheckInit: Boolean = true
) {
    private val isConsentCheckedState: MutableState<Boolean> = mutableStateOf(consentCheckInit)
    private val isSubscribeCheckedState: MutableState<Boolean> = mutableStateOf(subscribeCheckInit)

    var isConsentChecked: Boolean
        get() = isConsentCheckedState.value
        set(value) {
            isConsentCheckedState.value = value
        }

    var isSubscribeChecked: Boolean
        get() = isSubscribeCheckedState.value
        set(value) {
            isSubscribeCheckedState.value = value
        }
}
