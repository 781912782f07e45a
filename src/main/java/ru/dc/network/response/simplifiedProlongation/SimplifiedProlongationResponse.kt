/*
 * Wraps the response payload in one optional data field that defaults to null, so a response
 * without it still decodes.
 */
package ru.dc.network.response.simplifiedProlongation

import kotlinx.serialization.Serializable

@Serializable
data class SimplifiedProlongationResponse(
    val data: SimplifiedProlongationDataResponse? = null
)
