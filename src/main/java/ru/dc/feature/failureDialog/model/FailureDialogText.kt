package ru.dc.feature.failureDialog.model

/**
 * Title and message shown by the failure dialog.
 */
data class FailureDialogText(
    val title: String,
    val message: String,
)
