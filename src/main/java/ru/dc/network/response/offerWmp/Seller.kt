/*
 * Holds a seller's names, email and registration identifiers as decoded data.
 */
package ru.dc.network.response.offerWmp

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent JSON keys decode without error.
 */
@Serializable
data class Seller(
    val fullTitle: String? = null,
    val title: String? = null,
    val email: String? = null,
    val license: String? = null,
    val regNumber: String? = null,
    val taxId: String? = null
)
