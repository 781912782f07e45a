/*
 * A serializable address record in which every field defaults to an empty string, so decoding
 * still works when any field is missing.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

@Serializable
data class Address(
    val zip: String = "",
    val area: String = "",
    val city: String = "",
    val street: String = "",
    val flat: String = "",
    val block: String = "",
    val region: String = "",
    val house: String = "",
    val regDate: String = "",
    val settlement: String = ""
)
