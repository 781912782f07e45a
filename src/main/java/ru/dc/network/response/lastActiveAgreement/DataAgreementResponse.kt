/*
 * Deserializes snake_case JSON into an optional insurance policy number and amount; either stays
 * null when its key is absent.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataAgreementResponse(
    @SerialName("insurance_policy_number")
    val insurancePolicyNumber: String? = null,
    @SerialName("insurance_amount")
    val insuranceAmount: Double? = null
)
