/*
 * Bundles the offer products, user data and UI flags into one immutable screen state; every field
 * has a default, giving an initial value.
 */
package ru.dc.feature.productOffer.model.ui

import ru.dc.feature.productOffer.model.data.OfferProductItem

data class ProductOfferUiData(
    val listsOfferProduct: List<OfferProductItem> = listOf(),
    val userData: UserDataForProductOffer = UserDataForProductOffer(),
    val uiItemsState: UiItemsState = UiItemsState(),
)
