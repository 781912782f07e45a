/*
 * Serializable argument bundle in which every field has a default, so an empty instance can be
 * built and missing keys still decode.
 */
package ru.dc.feature.insuranceAdvantages.model

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceAdvantagesArg(
    val offerAmount: Double = .0,
    val companyShortTitle: String = "",
    val insurerArg: InsurerArg = InsurerArg(),
    val principalArg: PrincipalArg = PrincipalArg()
)
