/*
 * Converts server offer data into the items used by the product-offer screen.
 * mapToOfferProductItem builds one OfferProductItem per OfferWMPData entry from its first and last
 * payments and first additional product, then marks the first item as selected.
 * mapToUpdateOfferProductItem builds a single UpdateOfferProductItem from PostOfferInfo, using
 * zeros or a default item when values are absent. The two helpers at the end feed the list mapper.
 */
package ru.dc.feature.productOffer.mapper

import ru.dc.common.util.formatDate
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMPData
import ru.dc.feature.commonFeature.offerWmp.model.ProductInsurer
import ru.dc.feature.productOffer.model.data.OfferProductItem
import ru.dc.feature.productOffer.model.data.PostOfferInfo
import ru.dc.feature.productOffer.model.data.ProductType
import ru.dc.feature.productOffer.model.data.UpdateOfferProductItem

/**
 * maxAmount differs from the raw value only when both flags are true. Then it becomes maxAmount
 * plus every additional product amount: 10000 with products of 500 and 300 gives 10800. Otherwise
 * it stays maxAmount.
 */
fun OfferWMP.mapToOfferProductItem(psaCost: Boolean, prefilledCb: Boolean): List<OfferProductItem> {
    var item = this.data.map { item ->
        val amount = when {
            prefilledCb && psaCost -> item.getAdditionalProductsSum()
            psaCost || prefilledCb -> item.maxAmount
            else -> item.maxAmount
        }

        // Payment sums and the first payment date come from the first entries of addPayments and
        // payments, with 0.0 when a list is empty. Dates are passed to formatDate with yyyy-MM-dd
        // as the server pattern and dd.MM.yyyy as the display pattern.
        return@map OfferProductItem(
            isSelected = false,
            productType = when(item.productType) {
                // Any productType string other than the PDL name, including unknown values,
                // becomes INSTALLMENT.
                ProductType.nameToLowerCase(ProductType.PDL) -> ProductType.PDL
                else -> ProductType.INSTALLMENT
            },
            maxAmount = amount,
            partAmount = item.partAmount,
            partSumWithDvou = item.addPayments.firstOrNull()?.amount ?: 0.0,
            partSumWithoutDvou = item.payments.firstOrNull()?.amount ?: 0.0,
            firstPaymentDate = item.payments.firstOrNull()?.date.formatDate(
                pattern = "dd.MM.yyyy",
                serverPattern = "yyyy-MM-dd"
            ),
            countOfPayment = item.payments.size,
            amount = item.addProducts?.firstOrNull()?.amount ?: 0.0,
            companyShortTitle = item.companyShortTitle,
            term = item.term,
            returnData = item.returnAt.formatDate(
                pattern = "dd.MM.yyyy",
                serverPattern = "yyyy-MM-dd"
            ),
            productId = item.productId,
            dvouVisible = item.addProducts?.isNotEmpty() ?: false,
            addProductsExtId = item.convertToProductsExtId(),
            addProducts = item.addProducts ?: emptyList(),
            lastPayment = item.payments.lastOrNull()?.number ?: 0.0,
            debtLoad = item.debtLoad,
            sum = item.maxAmount,
            productPrincipal = item.productPrincipal,
            productInsurer = ProductInsurer(
                insurer = item.addProducts?.firstOrNull()?.insurer ?: "",
                insuranceAmount = item.addProducts?.firstOrNull()?.insuranceAmount ?: 0.0
            )
        )
    }

    // Only the first offer starts selected. An empty list is returned unchanged.
    item.firstOrNull()?.isSelected = true

    return item
}

fun PostOfferInfo.mapToUpdateOfferProductItem(psaCost: Boolean): UpdateOfferProductItem {
    // Null data yields a default UpdateOfferProductItem, and that item does not carry the given
    // psaCost. Present data has each null field replaced by 0.0.
    val item = this.data?.let { item ->
        UpdateOfferProductItem(
            body = item.body ?: 0.0,
            payout = item.payout ?: 0.0,
            percent = item.percent ?: 0.0,
            total = item.total ?: 0.0,
            partAmount = item.regularPayment ?: 0.0,
            psaCost = psaCost
        )
    } ?: UpdateOfferProductItem()

    return item
}

fun OfferWMPData.getAdditionalProductsSum(): Double {
    // A null addProducts list counts as 0.0, so the result is just maxAmount.
    return this.maxAmount + (this.addProducts?.sumOf { it.amount } ?: 0.0)
}

private fun OfferWMPData.convertToProductsExtId(): List<String> {
    // The ext ids keep the order of addProducts. A null list gives an empty list.
    return addProducts?.map { it.extId } ?: emptyList()
}
