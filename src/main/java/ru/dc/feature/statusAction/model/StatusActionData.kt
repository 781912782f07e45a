/*
 * Holds the screen state; isRepeatUser defaults to false when omitted.
 */
package ru.dc.feature.statusAction.model

data class StatusActionData(
    val isRepeatUser: Boolean = false,
)
