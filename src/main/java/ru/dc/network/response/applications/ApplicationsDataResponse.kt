/*
 * Decodes one application record from JSON; every field defaults to null, so any key may be
 * missing.
 */
package ru.dc.network.response.applications

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationsDataResponse(
    val extId: String? = null,
    val approvedOffer: Boolean? = null,
    val agreementExtId: String? = null,
    val createdAt: String? = null,
    val status: Int? = null

)
