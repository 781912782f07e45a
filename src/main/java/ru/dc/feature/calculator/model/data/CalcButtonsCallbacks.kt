/*
 * Bundles one no-argument callback, getMoneyClick, so button handling passes as one value.
 */
package ru.dc.feature.calculator.model.data

data class CalcButtonsCallbacks(
    val getMoneyClick: () -> Unit,
)
