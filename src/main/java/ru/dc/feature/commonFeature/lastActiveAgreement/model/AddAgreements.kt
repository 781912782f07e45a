/*
 * Serializable model of an added agreement. Every field has a default, so JSON missing any key
 * still decodes.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAgreements(
    val extId: String = "",
    val status: Int = 0,
    val amount: Double = 0.0,
    val additionalProductId: String = "",
    val dataAgreement: DataAgreement = DataAgreement(),
    val insurer: String = ""
)
