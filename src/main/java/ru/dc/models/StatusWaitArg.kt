/*
 * Serializable argument: a Long interval (default 0) and wait status (default DEFAULT).
 */
package ru.dc.models

import kotlinx.serialization.Serializable
import ru.dc.feature.statusWait.model.ApplicationWaitStatus

@Serializable
data class StatusWaitArg(
    val timeInterval: Long = 0,
    val appWaitStatus: ApplicationWaitStatus = ApplicationWaitStatus.DEFAULT
)
