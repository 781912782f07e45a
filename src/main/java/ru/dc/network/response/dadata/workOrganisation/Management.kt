/*
 * Serializable record of optional post, name and disqualified values, each null when absent from
 * input.
 */
package ru.dc.network.response.dadata.workOrganisation

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Management(
 @Contextual
 val disqualified: Any? = null,
 val post: String? = null,
 val name: String? = null)
