/*
 * Serializable record of one prolongation; its dates and body amount stay strings.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class Prolongation(
    val extId: String,
    val dtStart: String,
    val dtEnd: String,
    val amountBody: String,
)
