/*
 * Groups an external id with three photo strings as one immutable value.
 */
package ru.dc.feature.registration.sixStep.model

data class RegSixStepFields(
    val extId: String,
    val photoWithCode: String,
    val photoPassport: String,
    val photoPassportReg: String
)
