/*
 * Flags for the empty-history view and its button; both default to false, so neither is shown.
 */
package ru.dc.feature.appHistory.model

data class AppHistoryEmptyUiData(
    val showEmptyHistory: Boolean = false,
    val isShowButton: Boolean = false,
)
