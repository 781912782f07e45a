/*
 * Titled hint entry in the history tree, typed Hint by default.
 */
package ru.dc.feature.appHistory.model.data

class ApplicationHistoryHint(
    val title: String = "",
    type: AppHistoryType = AppHistoryType.Hint
) :
    Entity(type = type)
