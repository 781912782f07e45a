/*
 * Registers two Compose previews inside DS2Theme: the More screen content built from default
 * MoreUiData and MoreCallbacks, and the insurance policy dialog with fixed sample texts.
 */
package ru.dc.feature.more.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.compose.DS2Theme
import ru.dc.feature.more.model.MoreCallbacks
import ru.dc.feature.more.model.MoreUiData
import ru.dc.feature.more.ui.screen.InsurancePolicyDialog
import ru.dc.feature.more.ui.screen.MoreContent

@Preview("More")
@Composable
private fun MoreScreenPreview() {
    DS2Theme {
        // Both arguments use their no-argument constructors, so the preview shows whatever state
        // those defaults describe.
        MoreContent(data = MoreUiData(), callbacks = MoreCallbacks())
    }
}

@Preview("InsurancePolicyDialog", backgroundColor = 0xFF)
@Composable
private fun InsurancePolicyDialogPreview(){
    DS2Theme {
        // Shows the dialog on its own, visible; dismissing does nothing here.
        InsurancePolicyDialog(
            modifier = Modifier,
            title = "Test title",
            description = "Test description",
            cancelButtonText = "cancel",
            confirmButtonText = "confirm",
            visible = true,
            onDismissAlert = {}
        )
    }
}
