/*
 * Holds the partial-repayment form as Compose snapshot state, with one observable property per
 * field, each seeded from its matching constructor argument. Composables that read a property
 * recompose when it is reassigned, so a field can be updated in place without replacing the
 * object.
 */
package ru.dc.feature.earlyRepayment.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class PartialRepaymentUiData (
    paymentAmountInit: String = "",
    textErrorInit: String = "",
    minAmountInit: String = "",
    writeOffAmountInit: String = "",
    plannedPaymentAmountInit: String = "",
    plannedPaymentTitleInit: String = "",
    partialRepaymentAmountInit: String = "",
    executionDateInit: String = "",
    showRepaymentInfoBlockInit: Boolean = false,
) {
    var paymentAmount by mutableStateOf(paymentAmountInit)
    var textError by mutableStateOf(textErrorInit)
    var minAmount by mutableStateOf(minAmountInit)
    var writeOffAmount by mutableStateOf(writeOffAmountInit)
    var plannedPaymentAmount by mutableStateOf(plannedPaymentAmountInit)
    var plannedPaymentTitle by mutableStateOf(plannedPaymentTitleInit)
    var partialRepaymentAmount by mutableStateOf(partialRepaymentAmountInit)
    var executionDate by mutableStateOf(executionDateInit)
    /**
     * The only non-text field; it defaults to false when no initial value is passed.
     */
    var showRepaymentInfoBlock by mutableStateOf(showRepaymentInfoBlockInit)
}
