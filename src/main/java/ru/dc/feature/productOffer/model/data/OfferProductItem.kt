/*
 * Describes one product offer as a data class: amounts, part sums, payment schedule, term, company
 * title, attached additional products, principal and insurer.
 */
package ru.dc.feature.productOffer.model.data

import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.model.ProductInsurer
import ru.dc.feature.commonFeature.offerWmp.model.ProductPrincipal

/**
 * All properties have defaults, so OfferProductItem() is an INSTALLMENT item with zeros and empty
 * values; the var fields can change after construction, which changes equals and hashCode.
 */
data class OfferProductItem(
    var isSelected: Boolean = false,
    val productType: ProductType = ProductType.INSTALLMENT,
    var sum: Double = 0.0,
    var partAmount: Double = 0.0,
    var partSumWithDvou: Double = 0.0,
    val partSumWithoutDvou: Double = 0.0,
    val firstPaymentDate: String = "",
    val countOfPayment: Int = 0,
    val amount: Double = 0.0,
    val companyShortTitle: String = "",
    val term: Int = 0,
    val returnData: String = "",
    val productId: String = "",
    val dvouVisible: Boolean = false,
    val addProductsExtId: List<String> = emptyList(),
    val addProducts: List<AdditionalProduct> = emptyList(),
    val lastPayment: Double = 0.0,
    var debtLoad: Double = 0.0,
    val maxAmount: Double = 0.0,
    val productPrincipal: ProductPrincipal = ProductPrincipal(),
    val productInsurer: ProductInsurer = ProductInsurer(),
)
