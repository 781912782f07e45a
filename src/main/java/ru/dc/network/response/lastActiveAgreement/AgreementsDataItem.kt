/*
 * Holds one agreement entry; any field missing from the serialized input becomes null.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

@Serializable
data class AgreementsDataItem(
    val extId: String? = null,
    val number: String? = null,
    val type: Int? = null,
)
