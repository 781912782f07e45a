/*
 * Bundles the event handlers passed to the product offer UI. Each handler defaults to a no-op
 * lambda, so callers set only those they handle.
 */
package ru.dc.feature.productOffer.model

import ru.dc.feature.productOffer.model.data.OfferProductItem

data class ProductOfferCallbacks(
    val onClickNextButton: () -> Unit = {},
    val onClickItem: (OfferProductItem) -> Unit = {},
    val onMainCbCheckedChange: (Boolean) -> Unit = {},
    val onClickAgreementRemoteControlPdf: () -> Unit = {},
    val navigateToOfferTerms: () -> Unit = {},
)
