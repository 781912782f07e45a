/*
 * Serializable agreement summary of external id, number and integer type; absent fields decode to
 * their defaults.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class AgreementsData(
    val extId: String = "",
    val number: String = "",
    val type: Int = 0,
)
