/*
 * Serializable list of agreement records; a missing data field decodes to an empty list.
 */
package ru.dc.feature.appHistory.model

import kotlinx.serialization.Serializable
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementsData

@Serializable
data class AppHistory(
    val data: List<AgreementsData> = arrayListOf(),
)
