/*
 * Wraps the third registration step reply in the same shape, so a missing data key also leaves
 * data null.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class RegThirdStepResponse(
    @SerialName("data")
    val data: ApplicationDataResponse? = null
)
