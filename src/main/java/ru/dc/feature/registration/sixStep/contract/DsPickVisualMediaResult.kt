/*
 * Pairs a picked media Uri with an optional photo type string.
 */
package ru.dc.feature.registration.sixStep.contract

import android.net.Uri

data class DsPickVisualMediaResult(
    val selectedPhotoType: String?,
    val photoUri: Uri
)
