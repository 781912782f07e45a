/*
 * Compose previews that draw the step-six photo bottom sheet and the take-photo sheet content
 * inside DS2Theme using fixed sample data. Every callback is an empty lambda, so taps in a preview
 * do nothing and only the layout is shown.
 */
package ru.dc.feature.registration.sixStep.ui.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.registration.sixStep.model.ui.PhotoBottomSheetCallback
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData
import ru.dc.feature.registration.sixStep.model.UploadPhotoCallback
import ru.dc.feature.registration.sixStep.ui.screen.components.SixStepScreenBottomSheet
import ru.dc.feature.registration.sixStep.ui.screen.components.TakePhotoBottomSheetContent

@Composable
@Preview
private fun SixStepScreenPreview() {
    DS2Theme {
        // A full-width box with centred content frames the sheet for the preview.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            SixStepScreenBottomSheet(
                photosUiData = PhotosUiData(
                    "412412",
                    isRegistration = true
                ),
                onClickNextButton = {},
                uploadPhotoCallback = UploadPhotoCallback(
                    uploadPhotoFromCamera = { _, _ -> },
                    uploadPhotoFromPicker = { _, _, _ -> }
                )
            )
        }
    }
}

@Composable
@Preview
private fun TakePhotoBottomSheetContentPreview() {
    DS2Theme {
        // Shows the camera and gallery choice content alone, outside the sheet; its permission,
        // camera and gallery actions do nothing.
        TakePhotoBottomSheetContent(
            photoBottomSheetCallback = PhotoBottomSheetCallback(
                cameraPermissionGranted = {},
                camera = {},
                gallery = {}
            )
        )
    }
}
