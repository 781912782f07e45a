/*
 * Serializable holder of PaidServicesItem entries and a uuid; defaults let either field be absent
 * when decoding.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class PaidServices(val items: List<PaidServicesItem> = emptyList(),
                        val uuid: String = "")
