/*
 * Serializable record of string identifiers, a template, a document URL and four nested argument
 * objects.
 */
package ru.dc.models.pdf

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any of them.
 */
@Serializable
data class PdfDataArg(
        val base: String = "",
        val extId: String = "",
        val template: String = "",
        val productId: String = "",
        val contentServiceDocumentUrl: String = "",
        val offerPsaArg: OfferPsaArg = OfferPsaArg(),
        val offerInstArg: OfferInstArg = OfferInstArg(),
        val productArg: ProductArg = ProductArg(),
        val paidServicesArg: PaidServicesArg = PaidServicesArg(),
)
