/*
 * Serializable request body that confirms a product offer by SMS code, with add-on product ids and
 * an optional insurance flag.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
class ConfirmOfferRequest(
    val smsCode: String,
    val productId: String,
    val addProducts: List<String>,
    val insuranceCheckMark: Boolean? = null
)
