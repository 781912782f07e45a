/*
 * Records the chosen product, its added products' ext ids and its type.
 */
package ru.dc.feature.productOffer.model.data

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty instance is a PDL with no extras.
 */
@Serializable
data class ProductSelected(
    val productId: String = "",
    val addProductsExtIdList: List<String> = listOf(),
    val productType: ProductType = ProductType.PDL
)
