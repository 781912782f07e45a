/*
 * Groups one application's data into nested sections; guarantor income and residence share the
 * Guarantor type, and each section defaults to its own no-argument instance.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, decoding accepts input that omits any section.
 */
@Serializable
data class ApplicationData(
    val applicationRoot: ApplicationRoot = ApplicationRoot(),
    val applicationStatus: ApplicationStatus = ApplicationStatus(),
    val card: Card = Card(),
    val guarantorIncome: Guarantor = Guarantor(),
    val guarantorResidence: Guarantor = Guarantor(),
    val address: Address = Address(),
    val addressReg: AddressReg = AddressReg(),
    val applicationUser: ApplicationUser = ApplicationUser(),
    val work: Work = Work(),
)
