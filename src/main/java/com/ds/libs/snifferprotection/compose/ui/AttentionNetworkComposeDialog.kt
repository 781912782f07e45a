/*
 * Compose UI pieces for the sniffer-protection screens: an alert dialog whose message embeds the
 * app name and whose only way out is its button, and a full-screen dimmed overlay with a spinner
 * and loading text. The dialog never closes itself; it forwards the button press to the listener,
 * which decides what happens next.
 */
package com.ds.libs.snifferprotection.compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ds.libs.snifferprotection.R
import com.ds.libs.snifferprotection.compose.delegate.AttentionNetworkComposeDialogDismiss

@Composable
internal fun AttentionNetworkComposeDialog(
    appName: String = "",
    listener: AttentionNetworkComposeDialogDismiss
) {
    // onDismissRequest is empty, so back presses and taps outside are ignored; the dialog leaves
    // the screen only when the listener acts on the button.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = { listener.dismissAttentionNetworkDialog() }) {
                Text(text = "Okay")
            }
        },
        text = {
            Text(
                text = stringResource(R.string.attention_dialog_message, appName),
                color = colorResource(id = R.color.black)
            )
        })
}

@Composable
fun FullScreenProgressIndicator() {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The box fills all available space and tints it black at 40% opacity, so the content
        // behind stays faintly visible under the loading row.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.black).copy(alpha = 0.4f))
        ) {
            Row(modifier = Modifier.align(Alignment.Center)) {
                // A fixed 50dp square spinner, separated from the loading text by a 10dp spacer,
                // both centred vertically within the row.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(50.dp)
                        .height(50.dp)
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = stringResource(id = R.string.loading_text),
                    color = colorResource(id = R.color.white),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

        }
    }
}
