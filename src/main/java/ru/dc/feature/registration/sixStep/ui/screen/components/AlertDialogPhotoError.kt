/*
 * Shows a centered error message in a Material 3 alert dialog with one uppercase action button,
 * composed only while the caller's visible flag is true. The caller owns that flag: each dismissal
 * path reports false through onDismissAlert, and the button also reports true through
 * onClickButton.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@Composable
fun AlertDialogPhotoError(
    modifier: Modifier = Modifier,
    description: String,
    buttonText: String,
    visible: Boolean,
    onDismissAlert: (Boolean) -> Unit,
    onClickButton: (Boolean) -> Unit
) {
    // Nothing here hides the dialog by itself, so it stays on screen until the caller sets visible
    // to false after onDismissAlert.
    AnimatedVisibility(visible = visible) {
        // Back press dismisses through onDismissRequest, but outside taps are ignored, so only
        // back or the button can close it.
        AlertDialog(
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
            ),
            modifier = modifier.fillMaxWidth(),
            onDismissRequest = { onDismissAlert(false) },
            tonalElevation = 0.dp,
            text = {
                Text(
                    text = description,
                    textAlign = TextAlign.Center,
                )
            },
            confirmButton = {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)
                ) {
                    // Dismissal is reported before the button action, so the caller receives false
                    // and then true, in that order.
                    TextButton(
                        onClick = {
                            onDismissAlert(false)
                            onClickButton(true)
                        },
                        modifier = Modifier.testTag("send_code_alert_dialog_test_tag")
                    ) {
                        // Callers pass the label in normal case; uppercase() uses the invariant
                        // locale.
                        Text(text = buttonText.uppercase())
                    }
                }
            },
        )
    }
}
