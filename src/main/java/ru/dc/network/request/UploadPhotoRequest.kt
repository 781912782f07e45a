/*
 * Plain data holder pairing an image Uri with an Int type code.
 */
package ru.dc.network.request

import android.net.Uri

data class UploadPhotoRequest(
    val image: Uri,
    val type: Int,
) {
}
