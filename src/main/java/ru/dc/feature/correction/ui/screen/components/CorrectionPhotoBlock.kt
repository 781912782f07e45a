/*
 * Shows the sixth registration step's photo content inside the correction screen when
 * showPhotoBlock is set, passing the photos data, bottom sheet callback and field flags.
 */
package ru.dc.feature.correction.ui.screen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dc.feature.correction.model.CorrectionButtonCallBacks
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.registration.sixStep.model.PhotoBottomSheetPayload
import ru.dc.feature.registration.sixStep.ui.screen.components.SixStepScreenBottomSheetContent

@Composable
fun CorrectionPhotoBlock(
    modifier: Modifier = Modifier,
    data: CorrectionUiData,
    callBacks: CorrectionButtonCallBacks,
    showPhotoBottomSheetCallback: (PhotoBottomSheetPayload) -> Unit
){
    if (data.correctionFieldsData.showPhotoBlock){
        data.photosUiData.let {
            // The reused content's next action is wired to the correction screen's onClickNext.
            SixStepScreenBottomSheetContent(modifier,it,showPhotoBottomSheetCallback,data.correctionFieldsData,callBacks.onClickNext)
        }
    }

}
