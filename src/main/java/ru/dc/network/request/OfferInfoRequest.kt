/*
 * Serializable request pairing a product id with an optional list of add-on product ids, where
 * each list element may also be null.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
data class OfferInfoRequest(val addProducts: List<String?>?, val productId: String?)
