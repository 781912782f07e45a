/*
 * Shows a dialog about a sent code that appears and disappears with the visible flag and has a
 * single button aligned to the end of its row. Pressing back reports false through onDismissAlert.
 * Tapping outside does not close it. Tapping the button reports false through onDismissAlert and
 * then true through onClickButton.
 */
package ru.dc.feature.registration.fourthStep.ui.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@Composable
fun AlertDialogSentCode(
    modifier: Modifier = Modifier,
    description: String,
    buttonText: String,
    visible: Boolean,
    onDismissAlert: (Boolean) -> Unit,
    onClickButton: (Boolean) -> Unit,
) {
    // The dialog never hides itself: it stays on screen until the caller sets visible to false,
    // usually in response to onDismissAlert.
    AnimatedVisibility(visible = visible) {
        AlertDialog(
            onDismissRequest = {
                onDismissAlert(false)
            },
            confirmButton = {
                Row(
                    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Dismissal is reported before onClickButton(true), so the caller's hide logic
                    // runs first and the button action runs after it.
                    TextButton(
                        onClick = {
                            onDismissAlert(false)
                            onClickButton(true)
                        },
                        modifier = Modifier.testTag("send_code_alert_dialog_test_tag")
                    ) {
                        // Kotlin's uppercase() ignores the device locale, so a label such as
                        // "resend" is shown as "RESEND" on every device.
                        Text(text = buttonText.uppercase())
                    }
                }
            },
            modifier = modifier.fillMaxWidth(),
            text = {
                Text(
                    text = description,
                    textAlign = TextAlign.Center
                )
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false
            ),
            tonalElevation = 0.dp
        )
    }
}
