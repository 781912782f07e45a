/*
 * Holds the typed amount and whether it is acceptable as Compose state, so any composable that
 * reads either value recomposes when it changes.
 */
package ru.dc.feature.prolongationPay.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ProlongationTextField(
    amountInit: String = "",
    isAcceptableAmountInit: Boolean = false

) {
    /**
     * These fields change in place, so copies of ProlongationPayUiData share the same field
     * object.
     */
    var amount by mutableStateOf(amountInit)
    var isAcceptableAmount by mutableStateOf(isAcceptableAmountInit)
}
