/*
 * Plain holder of two flags and a time string, defaulting to false and empty.
 */
package ru.dc.feature.statusRejected.model

data class RejectedData(
    val isTimeForNewApplicationHasCome: Boolean = false,
    val showRejectedShowcase: Boolean = false,
    val time: String = ""
)
