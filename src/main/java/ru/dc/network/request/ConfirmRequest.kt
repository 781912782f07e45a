/*
 * Serializable confirmation request keyed by extId, with two consent flags that default to null.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmRequest(
    val extId: String,
    val isConsentCH: Boolean? = null,
    val isConsentCHCA: Boolean? = null
)
