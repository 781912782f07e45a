package ru.dc.network.request.userData

import kotlinx.serialization.Serializable

/**
 * Data about the user's phone sent with the confirmation; defaults to null, so it may be omitted.
 */
@Serializable
data class PhoneDataRequest(
    val device: DeviceRequest? = null
)
