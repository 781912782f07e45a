/*
 * Holds the chosen offer product in Compose snapshot state, so composables reading it recompose on
 * reassignment.
 */
package ru.dc.feature.productOffer.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.productOffer.model.data.OfferProductItem

internal class SelectedProductItem(initOfferProductItem: OfferProductItem = OfferProductItem()) {

    /**
     * Only assigning a new item is observed; changes inside the current item are not tracked.
     */
    var offerProductItem: OfferProductItem by mutableStateOf(initOfferProductItem)
}
