/*
 * Outcomes of checking an amount. Each case carries the checked sum, so a caller can still show or
 * reuse the value whichever branch it receives.
 */
package ru.dc.feature.commonFeature.payments.util

sealed class ValidateAmountResult {

    data class AmountCorrect(
        val sum: Double
    ) : ValidateAmountResult()

    data class LessThanRubleError(
        val sum: Double
    ) : ValidateAmountResult()

    data class MinMaxAmountErrorGreater(
        val sum: Double
    ) : ValidateAmountResult()

    data class MinMaxAmountErrorLess(
        val sum: Double
    ) : ValidateAmountResult()
}
