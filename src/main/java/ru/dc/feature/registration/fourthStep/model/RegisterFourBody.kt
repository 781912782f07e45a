/*
 * Fields for the fourth registration step. The two consent flags are read-only and may be null.
 */
package ru.dc.feature.registration.fourthStep.model

data class RegisterFourBody(
    var extId: String = "",
    var activateCode: String = "",
    var sendPreapprove: Boolean = false,
    val isConsentCH: Boolean? = false,
    val isConsentCHCA: Boolean? = false
)
