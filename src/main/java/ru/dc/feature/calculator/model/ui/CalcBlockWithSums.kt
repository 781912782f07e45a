/*
 * Visibility flags for the calculator's sums block, all false by default.
 */
package ru.dc.feature.calculator.model.ui

data class CalcBlockWithSums(
    val showPaymentSize: Boolean = false,
    val showPdlOrInstallment: Boolean = false,
    val showHintForSumOver30k: Boolean = false,
)
