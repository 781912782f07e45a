package ru.dc.models.application

import kotlinx.serialization.Serializable

/**
 * Every field defaults to "", so missing keys decode as empty strings.
 */
@Serializable
data class AddressReg(
    val zip: String = "",
    val area: String = "",
    val city: String = "",
    val street: String = "",
    val flat: String = "",
    val block: String = "",
    val region: String = "",
    val house: String = "",
    val settlement: String = ""
)
