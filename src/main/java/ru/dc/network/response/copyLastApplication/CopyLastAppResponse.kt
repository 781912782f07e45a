/*
 * Wraps the ApplicationDataResponse payload under a data key, which stays null when the key is
 * missing.
 */
package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable

@Serializable
data class CopyLastAppResponse(
    val data: ApplicationDataResponse? = null
)
