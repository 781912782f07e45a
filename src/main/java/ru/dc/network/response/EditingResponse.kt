/*
 * Decodes an editing reply whose only field, result, stays null when absent.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

@Serializable
data class EditingResponse(
    val result: Boolean? = null
)
