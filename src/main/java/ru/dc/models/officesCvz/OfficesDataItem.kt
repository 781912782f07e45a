/*
 * Holds one office record for kotlinx serialization, and every property has a default, so fields
 * missing from the input decode as empty strings or zero.
 */
package ru.dc.models.officesCvz

import kotlinx.serialization.Serializable

/**
 * Latitude and longitude are kept as strings, so any numeric use needs parsing, which fails when
 * the default empty string is present.
 */
@Serializable
data class OfficesDataItem(
    val address: String = "",
    val city: String = "",
    val extId: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val number: Int = 0,
    val region: String = "",
    val street: String = "",
    val title: String = "",
    val workTimeFrom: Int = 0,
    val workTimeTo: Int = 0
)
