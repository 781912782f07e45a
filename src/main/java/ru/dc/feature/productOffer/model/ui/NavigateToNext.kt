/*
 * Sealed set of three navigation targets, so a `when` over them can be exhaustive.
 */
package ru.dc.feature.productOffer.model.ui

internal sealed class NavigateToNext {
    data object NavigateToInsuranceAdvantages : NavigateToNext()
    data object NavigateToWait : NavigateToNext()
    data object NavigateToPdf : NavigateToNext()
}
