/*
 * Serializable request pairing a uuid with a template; both are required Strings.
 */
package ru.dc.network.request.pdf

import kotlinx.serialization.Serializable

@Serializable
data class PdfPaidServicesRequest (
    val uuid: String,
    val template: String
)
