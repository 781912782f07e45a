/*
 * Groups three callbacks: one receiving a camera-permission Boolean, one for camera, one for
 * gallery.
 */
package ru.dc.feature.registration.sixStep.model.ui

data class PhotoBottomSheetCallback(
    val cameraPermissionGranted: (Boolean) -> Unit,
    val camera: () -> Unit,
    val gallery: () -> Unit
)
