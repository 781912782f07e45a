/*
 * Serializable holder whose optional extId is written and read under the JSON key utm_source.
 */
package ru.dc.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UtmExtIdBody(
    @SerialName(value = "utm_source")
    val extId: ExtId? = ExtId("")
)
