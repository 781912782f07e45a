/*
 * Pairs the installment and pdl payment models, each starting from its defaults.
 */
package ru.dc.feature.calculator.model.ui

data class CalcSumsBlockCombineUiData(
    val installmentUiPaymentModel: InstallmentUiPaymentModel = InstallmentUiPaymentModel(),
    val pdlUiPaymentModel: PdlUiPaymentModel = PdlUiPaymentModel(),
)
