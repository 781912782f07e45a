/*
 * Carries the contract identifiers, the allowed sum range, a flag and an optional early-repayment
 * argument into the payment flow.
 */
package ru.dc.feature.payments.makePayment.model

import kotlinx.serialization.Serializable
import ru.dc.models.earlyRepayment.PaymentArg

/**
 * Every field has a default, so keys missing from serialized input decode to those defaults.
 */
@Serializable
data class MakePaymentArg(
    val extId: String = "",
    val contractNumber: String = "",
    val minSum: Double = 0.0,
    val maxSum: Double = 0.0,
    val isPdl: Boolean = false,
    val paymentArg: PaymentArg? = null,
)
