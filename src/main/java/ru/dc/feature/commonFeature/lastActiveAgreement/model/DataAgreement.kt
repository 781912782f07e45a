/*
 * Serializable insurance policy number and amount; both have defaults, so missing keys still
 * decode.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class DataAgreement(
    val insurancePolicyNumber: String = "",
    val insuranceAmount: Double = 0.0
)
