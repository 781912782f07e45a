/*
 * Renders a design-time preview of the status wait dialog screen in both light and dark themes,
 * with sample payment-success text inside DS2Theme.
 */
package ru.dc.feature.myLoan.statusWaitDialog.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import ru.dc.compose.DS2Theme
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.feature.myLoan.statusWaitDialog.screen.StatusWaitDialogScreen

@Composable
@PreviewLightDark
private fun StatusWaitDialogScreenPreview() = DS2Theme{
    // The trailing empty lambda passes a no-op for the screen's last function parameter, so the
    // preview runs nothing when it is called.
    StatusWaitDialogScreen(
        data = StatusWaitDialogArgs(
            title = "Ваш платёж успешен",
            subTitle = "Ожидайте обновления информации по договору"
        )
    ){}
}
