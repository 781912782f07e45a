/*
 * Holds an organisation's value, address and kpp, each defaulting to empty.
 */
package ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits

data class WorkOrganisation(
    val value: String = "",
    val address: String = "",
    val kpp: String = ""
)
