/*
 * Serializable UTM parameter body whose properties map to snake_case keys such as utm_source
 * through SerialName.
 */
package ru.dc.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and has a default, so absent keys still decode.
 */
@Serializable
data class UtmBody(
    @SerialName("utm_source")
    val utmSource: String? = "",
    @SerialName("utm_medium")
    val utmMedium: String? = "",
    @SerialName("utm_campaign")
    val utmCampaign: String? = "",
    @SerialName("utm_term")
    val utmTerm: String? = "",
    @SerialName("utm_content")
    val utmContent: String? = "",
)
