/*
 * Holds the full-repayment amount as Compose state; the constructor argument only seeds its
 * initial value.
 */
package ru.dc.feature.earlyRepayment.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FullRepaymentUiData(selectedScreenInit: String = "") {
    var paymentAmount by mutableStateOf(selectedScreenInit)
}
