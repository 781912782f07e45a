/*
 * Carries a count, an Entity list and progress flags, defaulting to zero, an empty list and hidden
 * progress.
 */
package ru.dc.feature.appHistory.model

import ru.dc.feature.appHistory.model.data.Entity

data class AppHistoryUiData(
    val count: Int = 0,
    val applicationList: ArrayList<Entity> = arrayListOf(),
    val showProgress: AppHistoryUiProgress = AppHistoryUiProgress()
)
