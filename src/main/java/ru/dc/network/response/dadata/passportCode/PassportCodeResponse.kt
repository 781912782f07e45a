/*
 * Serializable wrapper whose suggestions list, and each item in it, may decode as null.
 */
package ru.dc.network.response.dadata.passportCode

import kotlinx.serialization.Serializable

@Serializable
data class PassportCodeResponse(
    val suggestions: List<SuggestionsItem?>? = null,
)
