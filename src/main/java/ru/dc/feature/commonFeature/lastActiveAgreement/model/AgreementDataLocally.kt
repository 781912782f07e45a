/*
 * Serializable agreement record with number, external id, grace-period end and flags; every
 * property has a default, so keys missing from the input decode without error.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Serializable

@Serializable
data class AgreementDataLocally(
    val dateGraceEnd: String = "Stub!",
    val hasGrace: Boolean = false,
    val number: String = "Stub!",
    val hasRsa: Boolean = false,
    val extId: String = "Stub!",
    val isCreditsAgreementChecked: Boolean = false,
    val isPersonalDataAgreement: Boolean = false,
)
