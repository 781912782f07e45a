/*
 * Plain insurer value holder whose fields default to an empty string or zero.
 */
package ru.dc.feature.commonFeature.offerWmp.model

data class ProductInsurer(
    val extId: String = "",
    val insurer: String = "",
    val insuranceAmount: Double = 0.0
)
