/*
 * Contract for the product-offer step, covering offer confirmation, reloading the last active
 * application, sending the chosen product with its add-ons to get updated figures, and analytics
 * logging. The suspend methods report errors as a Failure on the left of an Arrow Either instead
 * of throwing. The analytics method is synchronous and returns nothing.
 */
package ru.dc.feature.productOffer.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.productOffer.model.data.ConfirmOfferDataRequest
import ru.dc.feature.productOffer.model.data.ProductSelected
import ru.dc.feature.productOffer.model.data.UpdateOfferProductItem
import ru.dc.models.application.ApplicationData

interface ProductOfferHandler {

    suspend fun sendApplicationOffer(request: ConfirmOfferDataRequest): Either<Failure, Boolean>

    suspend fun postLastActiveApplication(): Either<Failure, ApplicationData>

    suspend fun postOfferWmpInfo(
        extId: String,
        productSelected: ProductSelected,
        offerWmp: OfferWMP,
    ): Either<Failure, UpdateOfferProductItem>

    fun sendAddProductsToMetrica(
        addProducts: List<AdditionalProduct>,
        userFullNameWithBirthDate: String,
    )
}
