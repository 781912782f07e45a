/*
 * Pairs history UI state with empty-history UI state, each defaulting to a fresh instance.
 */
package ru.dc.feature.appHistory.model

data class AppHistoryCombineUiData(
    val appHistoryUiData: AppHistoryUiData = AppHistoryUiData(),
    val emptyHistoryUiData: AppHistoryEmptyUiData = AppHistoryEmptyUiData(),
)
