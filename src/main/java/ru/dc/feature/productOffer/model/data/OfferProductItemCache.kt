/*
 * Holds a smaller offer record with a single partSum; unlike OfferProductItem, term and returnData
 * are mutable.
 */
package ru.dc.feature.productOffer.model.data

data class OfferProductItemCache(
    var isSelected: Boolean = false,
    val productType: ProductType = ProductType.INSTALLMENT,
    var sum: Double = 0.0,
    var partSum: Double = 0.0,
    var term: Int = 0,
    var returnData: String = "",
    val productId: String = "",
    val dvouVisible: Boolean = false,
    val addProductsExtId: List<String> = listOf()
)
