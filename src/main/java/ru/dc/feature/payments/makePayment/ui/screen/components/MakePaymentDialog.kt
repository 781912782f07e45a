/*
 * Shows an alert whose visibility and body text both come from a RemainderSumDialog object, and
 * every way of closing it writes false back to that object's showRemainderSumDialog flag. The
 * dialog reads remainderSumText and changes only that flag. Because of that, the caller must keep
 * the flag in sync for the dialog to appear and go away.
 */
package ru.dc.feature.payments.makePayment.ui.screen.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import ru.dc.R
import ru.dc.feature.payments.makePayment.model.RemainderSumDialog

/**
 * The caller's modifier is applied to the button row, the dialog and the title text, so any size
 * or padding in it is repeated on all three.
 */
@Composable
fun MakePaymentDialog(
    modifier: Modifier = Modifier,
    data: RemainderSumDialog,
) {
    // The flag is read on each composition, so the dialog goes away only when recomposition runs
    // after a handler below has set the flag to false.
    AnimatedVisibility(
        visible = data.showRemainderSumDialog
    ) {
        // onDismissRequest fires on back press, because the properties below allow back-press
        // dismissal and block dismissal from outside clicks. It clears the same flag as the
        // buttons.
        AlertDialog(
            onDismissRequest = {
                data.showRemainderSumDialog = false
            },
            confirmButton = {
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // OK and Cancel both just set the flag to false. Neither passes a result out,
                    // so nothing shown here can tell which one was pressed.
                    TextButton(
                        onClick = {
                            data.showRemainderSumDialog = false
                        }
                    ) {
                        Text(text = "OK")
                    }
                    TextButton(
                        onClick = {
                            data.showRemainderSumDialog = false
                        }
                    ) {
                        Text(text = stringResource(id = R.string.cancel))
                    }
                }
            },
            modifier = modifier.fillMaxWidth(),
            title = {
                Text(
                    text = stringResource(id = R.string.attention),
                    modifier = modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            },
            text = {
                Text(
                    text = data.remainderSumText,
                    textAlign = TextAlign.Center
                )
            },
            tonalElevation = 0.dp,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false
            )
        )
    }

}
