/*
 * Holds one serializable set of payment values, with some sums stored as Double and others kept as
 * strings.
 */
package ru.dc.models.earlyRepayment

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the class can be built with no arguments, and kotlinx decoding
 * accepts input that lacks any field.
 */
@Serializable
data class PaymentArg(
    val extId: String = "",
    val number: String = "",
    val pdpSum: Double = 0.0,
    val chdpSum: String = "",
    val sumForEditText: String = "",
    val minSumForHint: String = "",
    val appExecutionDate: String = "",
    val debtAmount: Double = 0.0,
    val chdpAvailable: Boolean = false,
    val isChdp14: Boolean = false,
    val amountProcActual: String = "",
    val chdp14WriteOffAmount: String = "",
)
