/*
 * Serializable prefilled income holding one total, which defaults to zero when the field is
 * absent.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

@Serializable
data class PrefilledIncome(val total: Double = 0.0)
