/*
 * Serializable overdue notice record; every field has a default, so kotlinx decoding accepts input
 * missing any key.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class OverdueNotice(val uuid: String = "",
                         val createdAt: String = "",
                         val acceptedAt: String = "")
