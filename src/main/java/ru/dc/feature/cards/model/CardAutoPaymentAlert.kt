/*
 * Keeps the auto-payment alert flag in Compose state.
 */
package ru.dc.feature.cards.model

import androidx.compose.runtime.mutableStateOf

class CardAutoPaymentAlert(
    initShowAutoPaymentAlert: Boolean = false
) {
    private val showAutoPaymentAlertState = mutableStateOf(initShowAutoPaymentAlert)
    /**
     * Both accessors go through the backing state, so any assignment recomposes the composables
     * that read it.
     */
    var showAutoPaymentAlert: Boolean
        get() = showAutoPaymentAlertState.value
        set(value) { showAutoPaymentAlertState.value = value }
}
