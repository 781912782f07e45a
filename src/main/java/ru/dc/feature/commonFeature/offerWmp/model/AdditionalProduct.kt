/*
 * Serializable data holder for an additional product, its amount, required and confirmed flags,
 * and insurer details.
 */
package ru.dc.feature.commonFeature.offerWmp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that lacks any key,
 * filling in an empty string, zero or false.
 */
@Serializable
data class AdditionalProduct(
    val extId: String = "",

    val uuid: String = "",

    val type: String = "",

    val name: String = "",

    val amount: Double = 0.0,

    val required: Boolean = false,

    val confirmed: Boolean = false,

    val insurer: String = "",

    val insurerTerm: Double = 0.0,

    val insuranceAmount: Double = 0.0,

    val fullTitle: String = "",

    val title: String = "",

    val email: String = "",

    val license: String = "",

    val regNumber: String = "",

    val taxId: String = ""
)
