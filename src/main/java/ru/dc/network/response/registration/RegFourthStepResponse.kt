/*
 * Wraps the fourth registration step reply's application data, which is null when absent.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

@Serializable
data class RegFourthStepResponse(
    val data: ApplicationDataResponse? = null,
)
