/*
 * Shows a camera-permission prompt inside the photo bottom sheet and reports the grant state
 * upward. On each composition it passes allPermissionsGranted to the PhotoBottomSheetCallback.
 * Only while some permission is still missing, it also renders an explanation chosen by rationale
 * state and Android version, plus a button that starts the system request through the shared
 * MultiplePermissionsState.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import ru.dc.R
import ru.dc.feature.registration.sixStep.model.ui.PhotoBottomSheetCallback
import ru.dc.ui.compose.GreenButton

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionBottomSheet(
    photoBottomSheetCallback: PhotoBottomSheetCallback,
    permissionsState: MultiplePermissionsState,
) {

    // Called on every recomposition, including when everything is already granted, so the callback
    // follows each change of grant state; the Accompanist state triggers recomposition after the
    // user answers the system dialog.
    photoBottomSheetCallback.cameraPermissionGranted(permissionsState.allPermissionsGranted)

    if (!permissionsState.allPermissionsGranted) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // There are four possible texts: shouldShowRationale true picks the denial strings,
            // false picks the rationally strings, and within each pair API 29 (Q) and above get
            // the camera-only wording while older versions get the write_es wording.
            val permissionText = if (permissionsState.shouldShowRationale) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    stringResource(id = R.string.camera_permission_denial)
                } else {
                    stringResource(id = R.string.camera_write_es_permission_denial)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    stringResource(id = R.string.rationally_camera_permission)
                } else {
                    stringResource(id = R.string.rationally_write_es_camera_permission)
                }
            }
            Text(text = permissionText)
            Spacer(modifier = Modifier.height(8.dp))
            // The button requests every permission held in permissionsState at once; after the
            // answer, allPermissionsGranted updates and this prompt vanishes once all are granted.
            GreenButton(
                modifier = Modifier.padding(vertical = 8.dp),
                buttonText = R.string.request_permission_camera,
                onClick = {
                    permissionsState.launchMultiplePermissionRequest()
                }
            )
        }
    }
}
