/*
 * Shows the scrollable photo step and, when a photo slot is tapped, a modal bottom sheet offering
 * camera or gallery. Tapping a slot stores its payload and opens the sheet. Choosing a source
 * closes the sheet and starts the matching activity launcher with the stored photo type. Each
 * launcher's result goes to the upload callback only when it carries a photo type.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dc.feature.registration.sixStep.contract.DsImagePickerContract
import ru.dc.feature.registration.sixStep.contract.DsTakePictureContract
import ru.dc.feature.registration.sixStep.contract.DsTakePictureInput
import ru.dc.feature.registration.sixStep.model.PhotoBottomSheetPayload
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.UploadPhotoCallback
import ru.dc.feature.registration.sixStep.model.ui.PhotoBottomSheetCallback
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData

@Composable
internal fun SixStepScreenBottomSheet(
    modifier: Modifier = Modifier,
    photosUiData: PhotosUiData,
    onClickNextButton: () -> Unit,
    uploadPhotoCallback: UploadPhotoCallback,
    onPhotoSelected: ((PhotoBottomSheetPayload?) -> Unit)? = null,
) {
    // The last tapped slot. The camera and gallery actions read its selectedPhotoType, so it must
    // be set before the sheet is shown.
    var photoBottomSheetPayload by remember {
        mutableStateOf(PhotoBottomSheetPayload())
    }
    var cameraPermissionGranted by remember {
        mutableStateOf(false)
    }
    // Only this flag decides whether the sheet is in the composition; dismissing the sheet or
    // choosing a source resets it to false.
    var showBottomSheet by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The camera result echoes back the photo type it was launched with. An upload starts only
    // when that type is present and the shot succeeded, so a cancelled capture uploads nothing.
    val cameraPicker = rememberLauncherForActivityResult(
        contract = DsTakePictureContract
    ) { photoResult ->
        val selectedImageType = photoResult.selectedPhotoType

        if (selectedImageType != null && photoResult.shootSuccess) {
            uploadPhotoCallback.uploadPhotoFromCamera(selectedImageType, PhotoSource.CAMERA)
        }
    }
    // The gallery result can be null, for example when nothing was picked, and then it is ignored.
    val photoPicker = rememberLauncherForActivityResult(
        contract = DsImagePickerContract
    ) { photoResult ->
        if (photoResult != null) {
            val selectedImageType = photoResult.selectedPhotoType
            if (selectedImageType != null) {
                // The type travels as a string: it is sent as the enum's name and turned back with
                // valueOf, which throws if the string matches no constant.
                uploadPhotoCallback.uploadPhotoFromPicker(
                    photoResult.photoUri,
                    SelectedPhotoType.valueOf(selectedImageType),
                    PhotoSource.GALLERY
                )
            }
        }
    }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ) {
                // Both source actions close the sheet and then launch a picker for the type stored
                // in photoBottomSheetPayload.
                TakePhotoBottomSheetContent(
                    PhotoBottomSheetCallback(
                        cameraPermissionGranted = { isGranted ->
                            cameraPermissionGranted = isGranted
                        },
                        camera = {
                            coroutineScope.launch {
                                // Hiding is queued on the composition scope, so the picker launch
                                // below runs without waiting for it.
                                showBottomSheet = false
                            }
                            cameraPicker.launch(
                                DsTakePictureInput(
                                    selectedPhotoType = photoBottomSheetPayload.selectedPhotoType,
                                    photosUiData.photos.photosMap[photoBottomSheetPayload.selectedPhotoType]
                                )
                            )
                        },
                        gallery = {
                            coroutineScope.launch {
                                showBottomSheet = false
                            }
                            photoPicker.launch(photoBottomSheetPayload.selectedPhotoType.name)
                        },
                    )
                )
            }
        }
        // A slot tap first notifies the optional onPhotoSelected and stores the payload, then
        // shows the sheet. This order ensures the sheet's actions see the tapped slot's type.
        SixStepScreenBottomSheetContent(
            photosUiData = photosUiData,
            showPhotoBottomSheetCallback = { photoPayload ->
                onPhotoSelected?.invoke(photoPayload)
                photoBottomSheetPayload = photoPayload
                coroutineScope.launch {
                    showBottomSheet = true
                }
            },
            onClickNextButton = onClickNextButton
        )
    }
}
