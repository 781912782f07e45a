/*
 * Holds the amount text and its error text as Compose state, so assigning either one triggers
 * recomposition of the composables that read it.
 */
package ru.dc.feature.payments.makePayment.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Constructor values only seed the state; later changes go through the mutable properties.
 */
class PaymentAmountInfo(
    initTextValue: String = "",
    initTextError: String = "",
) {
    var amount by mutableStateOf(initTextValue)
    var error by mutableStateOf(initTextError)
}
