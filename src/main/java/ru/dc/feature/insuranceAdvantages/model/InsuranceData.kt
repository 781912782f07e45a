package ru.dc.feature.insuranceAdvantages.model

import kotlinx.serialization.Serializable

/**
 * The user's insurance choice saved to the cache; defaults mean nothing was chosen.
 */
@Serializable
data class InsuranceData(
    val insuranceSelected: Boolean = false,
    val insuranceApplication: Boolean = false
)
