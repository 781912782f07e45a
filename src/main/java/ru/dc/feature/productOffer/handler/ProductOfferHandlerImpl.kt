/*
 * Implements the offer handler on top of the offer repository, a response mapper, stored user data
 * and app config. Repository and mapper failures are returned unchanged. Successes are reshaped
 * into a confirmation flag, application data or an UpdateOfferProductItem whose part amount is
 * filled in afterwards. Analytics go through a global event logger, not an injected dependency.
 */
package ru.dc.feature.productOffer.handler

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.productOffer.mapper.PostOfferInfoMapper
import ru.dc.feature.productOffer.mapper.mapToUpdateOfferProductItem
import ru.dc.feature.productOffer.model.data.ConfirmOfferDataRequest
import ru.dc.feature.productOffer.model.data.ProductSelected
import ru.dc.feature.productOffer.model.data.ProductSelectedData
import ru.dc.feature.productOffer.model.data.ProductType
import ru.dc.feature.productOffer.model.data.UpdateOfferProductItem
import ru.dc.feature.productOffer.repository.ProductOfferRepository
import ru.dc.models.analyticEvents.AdditionalProductEvent
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ExtId
import ru.dc.network.request.OfferInfoRequest
import ru.dc.network.request.Token

class ProductOfferHandlerImpl @Inject constructor(
    private val productOfferRepository: ProductOfferRepository,
    private val postOfferInfoMapper: PostOfferInfoMapper,
    private val lastActiveApplicationUseCase: LastActiveApplicationUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val configUseCase: ConfigUseCase,
) : ProductOfferHandler {

    /**
     * A Left passes through as is; on success, a missing data object or a missing confirmed value
     * both become false.
     */
    override suspend fun sendApplicationOffer(request: ConfirmOfferDataRequest) =
        productOfferRepository.sendApplicationOffer(request).map {
            it.data?.confirmed ?: false
        }

    /**
     * Reads the token again on every call; see getToken for the failure case.
     */
    override suspend fun postLastActiveApplication(): Either<Failure, ApplicationData> =
        lastActiveApplicationUseCase.postLastActiveApplication(getToken().token)

    override suspend fun postOfferWmpInfo(
        extId: String,
        productSelected: ProductSelected,
        offerWmp: OfferWMP,
    ): Either<Failure, UpdateOfferProductItem> {
        // getOrElse with return leaves the whole function, so a repository Left becomes the result
        // and nothing is mapped.
        val response = productOfferRepository.postOfferWmpInfo(
            ProductSelectedData(
                extId = ExtId(extId),
                productSelected = buildOfferInfoBody(productSelected),
            )
        ).getOrElse { return it.left() }

        // The same early exit applies to a mapping failure, so config is read only after both
        // steps succeed.
        val productInfo = postOfferInfoMapper.map(response).getOrElse { return it.left() }

        val psaCost = configUseCase.getPsaCost()

        return productInfo.mapToUpdateOfferProductItem(psaCost).also {
            // Set after mapping because it depends on the selection and the offer, not only on the
            // response. For example, an installment product listed in offerWmp.data with
            // regularPayment 1500.0 gets 1500.0; any other case gets 0.0, and null data counts as
            // 0.0.
            it.partAmount = calculatePartAmount(
                productSelected = productSelected,
                offerWmp = offerWmp,
                regularPayment = productInfo.data?.regularPayment ?: 0.0,
            )
        }.right()
    }

    /**
     * Sends one event per add-on and none for an empty list; the name with birth date goes in as
     * stringToHash.
     */
    override fun sendAddProductsToMetrica(
        addProducts: List<AdditionalProduct>,
        userFullNameWithBirthDate: String,
    ) {
        // confirmed and checked both come from the same confirmed flag.
        addProducts.forEach { product ->
            AnalyticEventsInitializer.eventLogger.sendEvent(
                AdditionalProductEvent(
                    AdditionalProductEvent.AdditionalProductParams(
                        stringToHash = userFullNameWithBirthDate,
                        extId = product.extId,
                        name = product.name,
                        amount = product.amount,
                        confirmed = product.confirmed,
                        checked = product.confirmed,
                        required = product.required
                    )
                )
            )
        }
    }

    /**
     * A failed token read does not fail the caller; it falls back to a Token built from an empty
     * string, and the request is still sent.
     */
    private suspend fun getToken(): Token = when (val result =
        userDataUseCase.getToken()) {
        is Either.Right -> result.value
        is Either.Left -> Token("")
    }

    /**
     * Positional arguments: the add-on ext id list comes first, then the product id.
     */
    private fun buildOfferInfoBody(productSelected: ProductSelected) =
        OfferInfoRequest(
            productSelected.addProductsExtIdList,
            productSelected.productId
        )

    // Part amount applies only to installment products that are present in the offer.
    private fun calculatePartAmount(
        productSelected: ProductSelected,
        offerWmp: OfferWMP,
        regularPayment: Double,
    ): Double = if (productSelected.productType == ProductType.INSTALLMENT
        && offerWmp.data.any { it.productId == productSelected.productId }
    ) regularPayment else 0.0
}
