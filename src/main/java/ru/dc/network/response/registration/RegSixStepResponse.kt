/*
 * Wraps the sixth registration step reply; when the JSON has no data key, the default leaves data
 * null.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class RegSixStepResponse(
    @SerialName("data")
    val data: ApplicationDataResponse? = null
)
