/*
 * Serializable registration payload holding a tax ID; an absent field decodes to null.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable

@Serializable
data class TaxIdResponseData(val taxId: String? = null,)
