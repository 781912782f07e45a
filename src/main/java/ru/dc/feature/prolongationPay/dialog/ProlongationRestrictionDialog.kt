/*
 * Shows an alert dialog about an incorrect sum, with a fixed title, the caller's message as its
 * body and one close button.
 */
package ru.dc.feature.prolongationPay.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.dc.R

@Composable
fun ProlongationRestrictionDialog(
    modifier: Modifier = Modifier,
    message: String,
    onDismissRequest: () -> Unit
) {
    // Both the close button and a dismissal outside the dialog call onDismissRequest, so the
    // caller hides the dialog in that one callback.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(text = stringResource(R.string.close))
            }
        },
        modifier = modifier,
        title = { Text(text = stringResource(R.string.incorrect_sum)) },
        text = { Text(text = message) }
    )
}
