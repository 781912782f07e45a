package ru.dc.network.response.registration

import kotlinx.serialization.Serializable

/**
 * One bank of the directory/banks list. Every field defaults to null, so absent JSON keys decode.
 */
@Serializable
data class BanksResponse(
    val bic: String? = null,
    val title: String? = null
)
