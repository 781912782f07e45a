/*
 * Calculator defaults and products decoded from JSON; every absent field decodes to null, and list
 * items may be null.
 */
package ru.dc.network.response.calculator

import kotlinx.serialization.Serializable

@Serializable
data class CalcData(
    val defaultSum: Double? = null,
    val defaultPeriod: Int? = null,
    val defaultProduct: String? = null,
    val products: List<ProductsItem?>? = null
)
