/*
 * Bundles two click handlers: prolongation receives a Float argument, while pay takes none.
 */
package ru.dc.feature.myLoan.pdl.model

data class PayButtonCallBacks(
    val onClickProlongation: (Float) -> Unit,
    val onClickPay: () -> Unit
)
