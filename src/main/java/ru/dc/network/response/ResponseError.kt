/*
 * Serializable error body: a message plus per-key message lists, both empty when missing.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val message: String = "",
    val errors: Map<String, ArrayList<String>> = mapOf()
)
