/*
 * Renders DealCheckboxesBlock with a default DealCheckboxesData and empty callbacks, so the
 * block's default look can be seen while every click does nothing.
 */
package ru.dc.feature.registration.thirdStep.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.registration.thirdStep.model.dealCheckboxes.DealCheckboxesData
import ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes.DealCheckboxesBlock

@Composable
fun DealCheckboxesBlockPreview() {
    DealCheckboxesBlock(
        dealCheckboxesData = DealCheckboxesData(),
        validateCheckBoxes = {  },
        onMainCheckboxClick = {  },
        onClickCheckboxLinkText = {  },
        openPdfDocumentDirectly = {  }
    )
}
