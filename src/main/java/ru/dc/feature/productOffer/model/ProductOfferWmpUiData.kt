/*
 * Holds UI state for the offer: an OfferWMP, its product items and a prefilled-checkbox flag.
 * Every field has a default, so it can be built without arguments.
 */
package ru.dc.feature.productOffer.model

import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.productOffer.model.data.OfferProductItem

data class ProductOfferWmpUiData(
    val offerWmp: OfferWMP = OfferWMP(),
    val offerProductItems: List<OfferProductItem> = emptyList(),
    val cbPrefilled: Boolean = false
)
