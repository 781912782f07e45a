/*
 * UI state holding a single flag, isAuthedUser, which is false unless set.
 */
package ru.dc.feature.more.model

data class MoreUiData(
    val isAuthedUser: Boolean = false,
)
