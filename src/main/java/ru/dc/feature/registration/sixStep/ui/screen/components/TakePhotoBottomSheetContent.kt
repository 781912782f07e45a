/*
 * Builds a bottom sheet offering two photo sources, camera and gallery, each reporting the choice
 * through the supplied callback. One remembered camera permission state is shared by the camera
 * row and the permission sheet below it.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import ru.dc.R
import ru.dc.feature.registration.sixStep.model.ui.PhotoBottomSheetCallback

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun TakePhotoBottomSheetContent(
    photoBottomSheetCallback: PhotoBottomSheetCallback,
) {
    // Survives recomposition; allPermissionsGranted is true only once CAMERA, the sole entry, is
    // granted.
    val cameraPermissionsState = rememberMultiplePermissionsState(permissions = listOf(Manifest.permission.CAMERA))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler re-checks the grant rather than relying on enabled alone, so camera()
        // is never called without permission.
        PhotoBottomSheetRow(
            icon = R.drawable.photo_camera_48px,
            text = R.string.take_photo,
            enabled = cameraPermissionsState.allPermissionsGranted,
            itemClick = { if (cameraPermissionsState.allPermissionsGranted) photoBottomSheetCallback.camera() },
        )
        // Has no enabled argument, so it does not depend on the camera permission.
        PhotoBottomSheetRow(
            icon = R.drawable.gallery_thumbnail_48px,
            text = R.string.take_photo_from_gallery,
            itemClick = { photoBottomSheetCallback.gallery() },
        )
        Spacer(Modifier.size(8.dp))
        // Gets the same state object as the camera row.
        CameraPermissionBottomSheet(photoBottomSheetCallback, cameraPermissionsState)
    }
}
