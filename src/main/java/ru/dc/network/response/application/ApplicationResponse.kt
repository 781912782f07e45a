/*
 * Wraps one application's data under the JSON key "data"; when that key is absent, applicationData
 * stays null.
 */
package ru.dc.network.response.application

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class ApplicationResponse(
    @SerialName("data")
    val applicationData: ApplicationDataResponse? = null,
)
