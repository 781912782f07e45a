/*
 * Builds the correction screen as one full-size column: a title, then the guarantor, passport and
 * photo blocks, an optional divider and a Next button at the bottom. The two flags in
 * data.correctionFieldsData decide both which title is shown and which blocks are added. The Next
 * button reads its enabled state from data.correctionButton, and its click writes to that same
 * field before calling onClickNext.
 */
package ru.dc.feature.correction.ui.screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.common.util.debugDoubleClick
import ru.dc.compose.cl_de767676
import ru.dc.feature.correction.model.CorrectionButtonCallBacks
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.registration.sixStep.model.PhotoBottomSheetPayload
import ru.dc.ui.compose.GreenButton

@Suppress("LongMethod")
@Composable
fun CorrectionScreenContent(
    modifier: Modifier = Modifier,
    data: CorrectionUiData,
    callBacks: CorrectionButtonCallBacks,
    showPhotoBottomSheetCallback: (PhotoBottomSheetPayload) -> Unit,
) {
    // The test tag comes from a string resource, so UI tests can look up this column through the
    // same resource id.
    Column(
        modifier.fillMaxSize().testTag(stringResource(R.string.correction_scroll_tag)),
    ) {
        val correctionFieldsData = data.correctionFieldsData

        // The check title is used only when passport fields are shown and the guarantor block is
        // hidden. For example, if both flags are true, the screen shows correction_title.
        val titleId = if (correctionFieldsData.showPassportFields && !correctionFieldsData.showGuarantorsBlock) {
            R.string.check_correct_ddo_data
        } else {
            R.string.correction_title
        }
        // The caller's modifier is reused for the title and for each child block. Anything the
        // caller sets on it therefore applies to them as well as to the column.
        Text(
            text = stringResource(titleId),
            modifier = modifier.padding(horizontal = 16.dp, vertical = 13.dp)
                .debugDoubleClick(callBacks.onDebugDoubleClick),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 32.sp,
        )
        if (correctionFieldsData.showGuarantorsBlock) {
            CorrectionGuarantorDataBlock(
                modifier.padding(horizontal = 16.dp),
                data,
                callBacks.onClickGetContact,
            )
        }
        if (correctionFieldsData.showPassportFields) {
            CorrectionPassportDataBlock(
                modifier.padding(horizontal = 16.dp),
                data.correctionPassportData,
                callBacks.passportCallbacks,
            )
        }
        CorrectionPhotoBlock(
            modifier.padding(vertical = 16.dp),
            data,
            callBacks,
            showPhotoBottomSheetCallback,
        )
        // The divider appears only when the guarantor block is hidden.
        if (!correctionFieldsData.showGuarantorsBlock) {
            HorizontalDivider(
                modifier.padding(vertical = 11.dp),
                thickness = 1.dp,
                color = cl_de767676,
            )
        }
        val enableButton = data.correctionButton.isEnableButton
        GreenButton(
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
            buttonText = R.string.btnNext,
            enabled = enableButton,
        ) {
            // Disable the button right away so the next step is not triggered twice
            data.correctionButton.isEnableButton = false
            callBacks.onClickNext()
        }
    }
}
