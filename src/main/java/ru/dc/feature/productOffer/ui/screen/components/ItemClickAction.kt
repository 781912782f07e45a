/*
 * Binds one OfferProductItem to a click callback as a no-argument function, used as a radio
 * button's onClick.
 */
package ru.dc.feature.productOffer.ui.screen.components

import ru.dc.feature.productOffer.model.data.OfferProductItem

internal class ItemClickAction(
    private val onClickItem: (OfferProductItem) -> Unit,
    private val item: OfferProductItem
) : () -> Unit {
    override fun invoke() {
        onClickItem(item)
    }
}
