/*
 * Holds device details for kotlinx serialization; every field is nullable and defaults to null, so
 * callers may set only the values they have.
 */
package ru.dc.network.request.userData

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * IMSI and IMEI are serialized under uppercase keys through SerialName, while the other fields use
 * their property names as keys.
 */
@Serializable
data class DeviceRequest(
    val uuidString: String? = null,
    val operatingSystemVersion: String? = null,
    @SerialName("IMSI") val iMSI: String? = null,
    val model: String? = null,
    val systemDateTime: String? = null,
    @SerialName("IMEI") val iMEI: String? = null,
    val type: String? = null,
    val operatingSystem: String? = null,
    val deviceName: String? = null
)
