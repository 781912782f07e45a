/*
 * Serializable pre-approval result: nullable status code, amount kept as text, and a
 * photo-attachment flag.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

@Serializable
data class PreApprove(
    val status: Int? = null,
    val amount: String = "Stub!",
    val photoAttachmentRequired: Boolean = false
)
