/*
 * Holds the first registration step's reply, reading the JSON "data" field into applicationData,
 * which defaults to null when that field is missing.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class RegFirstStepResponse(
    @SerialName("data")
    val applicationData: ApplicationDataResponse? = null
)
