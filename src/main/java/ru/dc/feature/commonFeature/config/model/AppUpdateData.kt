/*
 * Holds the target version and the dialog type; the defaults mean no update.
 */
package ru.dc.feature.commonFeature.config.model

data class AppUpdateData(
    val newVersion: String = "",
    val updateAppDialogType: UpdateAppDialogType = UpdateAppDialogType.NO_UPDATE,
)
