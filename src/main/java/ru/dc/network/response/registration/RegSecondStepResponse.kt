/*
 * Holds the second registration step reply; data defaults to null if missing.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class RegSecondStepResponse(
    val data: ApplicationDataResponse? = null,
)
