/*
 * Serializable pair of an optional address and kpp; fields missing from input decode as null.
 */
package ru.dc.network.response.dadata.workOrganisation

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val address: Address? = null,
    val kpp: String? = null
)
