/*
 * Serializable model of one paid service and its seller.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any of these keys still decodes.
 */
@Serializable
data class PaidServicesItem(
    val insurer: String = "",
    val price: Double = 0.0,
    val type: String = "",
    val uuid: String = "",
    val seller: Seller = Seller(),
)
