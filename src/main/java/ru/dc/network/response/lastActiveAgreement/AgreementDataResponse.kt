/*
 * Wraps an optional AgreementDataItem under the JSON key "data", which stays null when absent.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.Serializable

@Serializable
data class AgreementDataResponse(
    val data: AgreementDataItem? = null
)
