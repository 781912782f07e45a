/*
 * Serializable holder of a single tax id string, empty by default.
 */
package ru.dc.feature.commonFeature.taxId.model

import kotlinx.serialization.Serializable

@Serializable
data class TaxIdModel(val taxId: String = "")
