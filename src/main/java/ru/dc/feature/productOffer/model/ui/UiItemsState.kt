/*
 * Immutable screen flags; by default the shimmer shows, confirm is enabled and the main checkbox
 * is unchecked without error.
 */
package ru.dc.feature.productOffer.model.ui

data class UiItemsState(
    val isActiveShimmer: Boolean = true,
    val showDebtBurdenInfo: Boolean = false,
    val confirmButtonEnabled: Boolean = true,
    val mainCheckboxChecked: Boolean = false,
    val mainCheckboxShowError: Boolean = false,
    val showRemoteServiceRules: Boolean = false,
    val isDdoVisible: Boolean = true,
)
