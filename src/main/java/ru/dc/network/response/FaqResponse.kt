/*
 * Wraps FaqResponseData entries under data, which stays null when that key is absent.
 */
package ru.dc.network.response

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class FaqResponse(
    val data: ArrayList<FaqResponseData>? = null
)
