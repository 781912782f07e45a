/*
 * Holds one company record decoded with kotlinx.serialization; every property is nullable and
 * defaults to null, so a key missing from the input leaves that property null.
 */
package ru.dc.network.response

import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer maps each key to the property of the same name.
 */
@Serializable
data class CompaniesDataResponse(
    val regNo: String? = null,
    val bankAccount: String? = null,
    val directorCaseR: String? = null,
    val facsimile: String? = null,
    val hidden: Boolean? = null,
    val director: String? = null,
    val typeCaseT: String? = null,
    val addressLegal: String? = null,
    val title: String? = null,
    val type: String? = null,
    val bank: String? = null,
    val taxId: String? = null,
    val correspondentAccount: String? = null,
    val titleShort: String? = null,
    val extId: String? = null,
    val bic: String? = null,
    val addressActual: String? = null,
)
