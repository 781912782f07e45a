/*
 * Bundles camera and picker upload handlers for a photo slot; only the picker handler also
 * receives a Uri.
 */
package ru.dc.feature.registration.sixStep.model

import android.net.Uri

data class UploadPhotoCallback(
    val uploadPhotoFromCamera: (SelectedPhotoType, PhotoSource) -> Unit,
    val uploadPhotoFromPicker: (Uri, SelectedPhotoType, PhotoSource) -> Unit,
)
