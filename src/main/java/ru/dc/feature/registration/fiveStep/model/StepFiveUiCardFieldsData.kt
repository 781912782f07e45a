/*
 * Holds card number, month, year and BIC input, each with its own error flag, as Compose state
 * that recomposes readers when changed.
 */
package ru.dc.feature.registration.fiveStep.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class StepFiveUiCardFieldsData(
    private val initCardNumber: String = "",
    private val initCardMonth: String = "",
    private val initCardYear: String = "",
    private val initCardBic: String = "",
) {

    /**
     * As body properties, these are left out of data class equals and copy, which see only the
     * init values.
     */
    var cardNumber by mutableStateOf(initCardNumber)

    var cardMonth by mutableStateOf(initCardMonth)

    var cardYear by mutableStateOf(initCardYear)

    var cardBic by mutableStateOf(initCardBic)

    var cardNumberError by mutableStateOf(false)

    var cardMonthError by mutableStateOf(false)

    var cardYearError by mutableStateOf(false)

    var cardBicError by mutableStateOf(false)
}
