/*
 * Converts a network OfferWMPInfoResponse into the OfferWMPInfo domain model and reports failure
 * as a value instead of throwing. The map method walks the response's data list. For each entry it
 * builds one OfferWMPInfoData, and for each of that entry's add-products it builds an
 * AdditionalProduct, passing every field through wrapNull or wrapNullList. The mapper holds no
 * state, so one injected instance can serve any number of responses.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.mapper

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.mapper.MapperExt
import ru.dc.common.mapper.wrapNull
import ru.dc.common.mapper.wrapNullList
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfoData
import ru.dc.network.response.offerWmp.wmpInfo.OfferWMPInfoResponse

class OfferWmpInfoMapper @Inject constructor() : MapperExt<OfferWMPInfoResponse, OfferWMPInfo> {
    /**
     * Either.catch turns a non-fatal throwable raised while building the model into a Left, which
     * mapLeft wraps in SafeMapperError; a complete build comes back as Right.
     */
    override fun map(target: OfferWMPInfoResponse): Either<Failure, OfferWMPInfo> =
        Either.catch {
            // List order is kept at both levels because map preserves order, so a response with
            // two entries of one add-product each yields two OfferWMPInfoData, each holding one
            // AdditionalProduct.
            OfferWMPInfo(
                data = target.dataList.wrapNullList().map {
                    // The six seller fields are read through ?. so a response item with no seller
                    // gives null for all six, and that null then goes through wrapNull like any
                    // other missing field.
                    OfferWMPInfoData(
                        productId = it.productId.wrapNull(),
                        productName = it.productName.wrapNull(),
                        rate = it.rate.wrapNull(),
                        term = it.term.wrapNull(),
                        minAmount = it.minAmount.wrapNull(),
                        maxAmount = it.maxAmount.wrapNull(),
                        debtLoad = it.debtLoad.wrapNull(),
                        confirmed = it.confirmed.wrapNull(),
                        returnAt = it.returnAt.wrapNull(),
                        smsCode = it.smsCode.wrapNull(),
                        hasRsa = it.hasRsa.wrapNull(),
                        companyShortTitle = it.companyShortTitle.wrapNull(),
                        addProducts = it.addProducts.wrapNullList().map { addServices ->
                            AdditionalProduct(
                                extId = addServices.extId.wrapNull(),
                                uuid = addServices.uuid.wrapNull(),
                                type = addServices.type.wrapNull(),
                                name = addServices.name.wrapNull(),
                                amount = addServices.amount.wrapNull(),
                                required = addServices.required.wrapNull(),
                                confirmed = addServices.confirmed.wrapNull(),
                                insurer = addServices.insurer.wrapNull(),
                                insurerTerm = addServices.insurerTerm.wrapNull(),
                                insuranceAmount = addServices.insuranceAmount.wrapNull(),
                                fullTitle = addServices.seller?.fullTitle.wrapNull(),
                                title = addServices.seller?.title.wrapNull(),
                                email = addServices.seller?.email.wrapNull(),
                                license = addServices.seller?.license.wrapNull(),
                                regNumber = addServices.seller?.regNumber.wrapNull(),
                                taxId = addServices.seller?.taxId.wrapNull(),
                            )
                        }
                    )
                }
            )
        }.mapLeft { SafeMapperError(it) }
}
