/*
 * Shows the correction screen content and, when that content asks for a photo, opens a modal
 * bottom sheet offering camera or gallery. The payload passed up by the content is kept in local
 * state and decides which photo type the camera or picker is launched for. Results from both
 * launchers go to the upload callbacks, tagged with the matching photo source. Sheet visibility is
 * a local flag that is set when a photo is requested and cleared on dismiss or when a source is
 * picked.
 */
package ru.dc.feature.correction.ui.screen.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dc.feature.correction.model.CorrectionButtonCallBacks
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.registration.sixStep.contract.DsImagePickerContract
import ru.dc.feature.registration.sixStep.contract.DsTakePictureContract
import ru.dc.feature.registration.sixStep.contract.DsTakePictureInput
import ru.dc.feature.registration.sixStep.model.PhotoBottomSheetPayload
import ru.dc.feature.registration.sixStep.model.PhotoSource
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.sixStep.model.ui.PhotoBottomSheetCallback
import ru.dc.feature.registration.sixStep.ui.screen.components.TakePhotoBottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CorrectionBottomSheet(
    modifier: Modifier = Modifier,
    data: CorrectionUiData,
    callBacks: CorrectionButtonCallBacks,
    onPhotoSelected: ((PhotoBottomSheetPayload) -> Unit)? = null,
) {
    // Last payload received from the content; the camera and gallery handlers read its
    // selectedPhotoType, so it must be assigned before the sheet is shown.
    var photoPayload by remember {
        mutableStateOf(PhotoBottomSheetPayload())
    }

    var isCameraPermissionGranted by remember { mutableStateOf(false) }

    var showBottomSheet by remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()

    val cameraLauncher =
        rememberLauncherForActivityResult(contract = DsTakePictureContract) { takePictureResult ->
            takePictureResult.selectedPhotoType?.let {
                // The upload runs only when the result carries a photo type and the shot
                // succeeded; a cancelled or failed shot is dropped.
                if (takePictureResult.shootSuccess) {
                    callBacks.uploadPhotoCallback.uploadPhotoFromCamera(
                        it, PhotoSource.CAMERA
                    )
                }
            }
        }

    val launcher = rememberLauncherForActivityResult(
        contract = DsImagePickerContract
    ) { result ->
        result?.selectedPhotoType?.let {
            // The photo type comes back as a string and is turned into the enum with valueOf,
            // which throws if the string is not a constant name; it round-trips here because the
            // picker is launched with the enum's name. A null result, such as a cancelled pick,
            // uploads nothing.
            callBacks.uploadPhotoCallback.uploadPhotoFromPicker(
                result.photoUri, SelectedPhotoType.valueOf(it), PhotoSource.GALLERY
            )
        }
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // The sheet exists in the composition only while the flag is true, and dismissing it
        // clears the flag.
        if (showBottomSheet) {

            ModalBottomSheet(
                modifier = modifier.fillMaxWidth(),
                onDismissRequest = { showBottomSheet = false },
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ) {
                // For the camera, the selected type is paired with whatever photosMap already
                // holds for that type, which may be null.
                TakePhotoBottomSheetContent(
                    photoBottomSheetCallback = PhotoBottomSheetCallback(
                        cameraPermissionGranted = {
                            isCameraPermissionGranted = it
                        },
                        camera = {
                            coroutineScope.launch {
                                // The flag is cleared inside a launched coroutine, while the
                                // camera is started directly in the click handler, so the launch
                                // does not wait for the sheet to close.
                                showBottomSheet = false
                            }
                            cameraLauncher.launch(
                                DsTakePictureInput(
                                    photoPayload.selectedPhotoType,
                                    data.photosUiData.photos.photosMap[photoPayload.selectedPhotoType]
                                )
                            )
                        },
                        gallery = {
                            coroutineScope.launch {
                                showBottomSheet = false
                            }
                            launcher.launch(photoPayload.selectedPhotoType.name)
                        }
                    )
                )
            }
        }

        // On a photo request, the optional external listener runs first, then the payload is
        // stored, and only then is the sheet opened.
        CorrectionScreenContent(
            modifier = modifier,
            data = data,
            callBacks = callBacks,
            showPhotoBottomSheetCallback = { photoBottomSheetPayload ->
                onPhotoSelected?.invoke(photoBottomSheetPayload)
                photoPayload = photoBottomSheetPayload
                coroutineScope.launch {
                    showBottomSheet = true
                }
            }
        )
    }
}
