/*
 * Deserializes a registration step reply; an absent data key decodes as null instead of failing.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class RegFiveStepResponse(
    val data: ApplicationDataResponse? = null,
)
