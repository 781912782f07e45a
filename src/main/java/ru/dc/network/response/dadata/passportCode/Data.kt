/*
 * Serializable record whose nullable fields default to null, so absent JSON keys decode as null.
 */
package ru.dc.network.response.dadata.passportCode

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null,
    val regionCode: String? = null,
)
