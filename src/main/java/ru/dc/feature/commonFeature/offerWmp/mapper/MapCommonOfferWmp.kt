/*
 * Turns a network OfferWMPResponse into the feature's OfferWMP model through a single extension
 * function on a stateless object. Data moves from the response's data list, entry by entry, into
 * OfferWMPData. Every scalar field passes through wrapNull, and every nested list passes through
 * wrapNullList before it is mapped. Nested response objects (the seller of an additional product
 * and the principal of an offer) are read with safe calls, so a missing object does not stop the
 * mapping. Nothing is cached or shared between calls, and no call order is required: each call
 * reads only its receiver and constructs new model objects.
 */
package ru.dc.feature.commonFeature.offerWmp.mapper

import ru.dc.common.mapper.wrapNull
import ru.dc.common.mapper.wrapNullList
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMPData
import ru.dc.feature.commonFeature.offerWmp.model.Payment
import ru.dc.feature.commonFeature.offerWmp.model.ProductPrincipal
import ru.dc.network.response.offerWmp.OfferWMPResponse

/**
 * Because the mapper is a member extension of a Kotlin object, callers reach it either by
 * importing MapCommonOfferWmp.mapOfferWmpDataResponse or by calling it inside
 * with(MapCommonOfferWmp). Flattening the seller means AdditionalProduct mixes two sources, which
 * is easy to confuse when editing. The name, amount and confirmed fields come from the product
 * itself. The title, fullTitle, email, license, regNumber and taxId fields come from its seller.
 * The principal's email and license go separately into productPrincipal. For example, a data entry
 * whose product has name "X" and whose seller has title "Y" yields an AdditionalProduct with name
 * "X" and title "Y". Swapping these sources would not cause a compile error, because the fields
 * share types.
 */
object MapCommonOfferWmp {

    /**
     * Converts the response into an OfferWMP with one OfferWMPData per entry of
     * wrapNullList(data), keeping the response order; nested lists keep their order too. A null
     * principal still produces a ProductPrincipal, built from wrapNull of null values, so
     * productPrincipal itself is never null. Seller data is flattened into the seller
     * fields of AdditionalProduct, and a null seller is handled the same way. addPayments and
     * payments are built into Payment by identical field-by-field copies, so a new Payment field
     * has to be added to both blocks. Otherwise one list silently drops it.
     */
    fun OfferWMPResponse.mapOfferWmpDataResponse() = OfferWMP(
        wrapNullList(data).map { data ->
            OfferWMPData(
                productId = wrapNull(data.productId),
                productName = wrapNull(data.productName),
                rate = wrapNull(data.rate),
                term = wrapNull(data.term),
                minAmount = wrapNull(data.minAmount),
                maxAmount = wrapNull(data.maxAmount),
                confirmed = wrapNull(data.confirmed),
                returnAt = wrapNull(data.returnAt),
                smsCode = wrapNull(data.smsCode),
                hasRsa = wrapNull(data.hasRsa),
                companyShortTitle = wrapNull(data.companyShortTitle),
                addProducts = wrapNullList(data.addProducts).map { additionalProduct ->
                    AdditionalProduct(
                        uuid = wrapNull(additionalProduct.uuid),
                        extId = wrapNull(additionalProduct.extId),
                        type = wrapNull(additionalProduct.type),
                        name = wrapNull(additionalProduct.name),
                        amount = wrapNull(additionalProduct.amount),
                        required = wrapNull(additionalProduct.required),
                        confirmed = wrapNull(additionalProduct.confirmed),
                        insurer = wrapNull(additionalProduct.insurer),
                        insurerTerm = wrapNull(additionalProduct.insurerTerm),
                        insuranceAmount = wrapNull(additionalProduct.insuranceAmount),
                        fullTitle = wrapNull(additionalProduct.seller?.fullTitle),
                        title = wrapNull(additionalProduct.seller?.title),
                        email = wrapNull(additionalProduct.seller?.email),
                        license = wrapNull(additionalProduct.seller?.license),
                        regNumber = wrapNull(additionalProduct.seller?.regNumber),
                        taxId = wrapNull(additionalProduct.seller?.taxId)
                    )
                },
                addPayments = wrapNullList(data.addPayments).map { payment ->
                    Payment(
                        amount = wrapNull(payment.amount),
                        amountDebt = wrapNull(payment.amountDebt),
                        amountPercents = wrapNull(payment.amountPercents),
                        date = wrapNull(payment.date),
                        debtODAmount = wrapNull(payment.debtODAmount),
                        number = wrapNull(payment.number)
                    )
                },
                companyExtId = wrapNull(data.companyExtId),
                companyTitle = wrapNull(data.companyTitle),
                graceTerm = wrapNull(data.graceTerm),
                hasGrace = wrapNull(data.hasGrace),
                payments = wrapNullList(data.payments).map { payment ->
                    Payment(
                        amount = wrapNull(payment.amount),
                        amountDebt = wrapNull(payment.amountDebt),
                        amountPercents = wrapNull(payment.amountPercents),
                        date = wrapNull(payment.date),
                        debtODAmount = wrapNull(payment.debtODAmount),
                        number = wrapNull(payment.number)
                    )
                },
                productType = wrapNull(data.productType),
                debtLoad = wrapNull(data.debtLoad),
                productPrincipal = ProductPrincipal(
                    fullName = wrapNull(data.principal?.fullName),
                    primaryStateRegistrationNumber = wrapNull(data.principal?.primaryStateRegistrationNumber),
                    taxpayerIdentificationNumber = wrapNull(data.principal?.taxpayerIdentificationNumber),
                    email = wrapNull(data.principal?.email),
                    license = wrapNull(data.principal?.license)
                )
            )
        }
    )

}
