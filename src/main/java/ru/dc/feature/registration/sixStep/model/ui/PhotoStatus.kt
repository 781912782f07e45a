/*
 * Describes one photo's state; defaults are Uri.EMPTY with progress, error and uploadError all
 * false.
 */
package ru.dc.feature.registration.sixStep.model.ui

import android.net.Uri

data class PhotoStatus(
    val uri: Uri = Uri.EMPTY,
    val progress: Boolean = false,
    val error: Boolean = false,
    val uploadError: Boolean = false
)
