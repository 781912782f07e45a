package ru.dc.feature.insuranceAdvantages.model

import kotlinx.serialization.Serializable

/**
 * The insurer of the offered insurance and its insured amount; defaults make every field optional.
 */
@Serializable
data class InsurerArg(
    val insurer: String = "",
    val insuranceAmount: Double = 0.0,
)
