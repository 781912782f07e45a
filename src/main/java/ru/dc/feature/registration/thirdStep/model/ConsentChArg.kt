/*
 * Holds two consent flags, both false unless set, serializable via kotlinx.serialization.
 */
package ru.dc.feature.registration.thirdStep.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentChArg(
    val isConsentCH: Boolean = false,
    val isConsentCHCA: Boolean = false,
)
