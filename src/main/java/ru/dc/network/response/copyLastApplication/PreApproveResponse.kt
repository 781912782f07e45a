/*
 * Serializable pre-approval reply whose fields all become null when missing from the input.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable

@Serializable
data class PreApproveResponse(
    val status: Int? = null,
    val amount: String? = null,
    val photoAttachmentRequired: Boolean? = null,
)
