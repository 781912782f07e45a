/*
 * Turns a Failure into the UI that shows it: a full-screen no-connection or server-unavailable
 * screen, an error alert dialog, or nothing at all. FailureScreen picks the case from the
 * failure's type and passes a title and message to FailureDialog. FailureDialog draws an
 * AlertDialog with one OK button and hands dismissal back through an optional callback. The
 * message comes from a fixed string resource, from the failure's own errorMessageResource, or from
 * buildErrorMessage.
 */
package ru.dc.feature.failureDialog.ui.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lanlatix.ocmbaseapp.errors.errors.network.NetworkError
import com.lanlatix.ocmbaseapp.errors.errors.network.ServerNotAvailable
import com.lanlatix.ocmbaseapp.errors.failure.Failure

import ru.dc.R
import ru.dc.common.util.buildErrorMessage
import ru.dc.error.CorrectionFieldsRequestError
import ru.dc.error.EmergencyBrake
import ru.dc.error.FailureDialogContent
import ru.dc.error.FileSizeError
import ru.dc.error.IdleError
import ru.dc.error.ImageResolutionError
import ru.dc.error.ImageUploadError
import ru.dc.error.NeedRepeatAuthError
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.model.FailureDialogText
import ru.dc.feature.networkConnection.noConnection.ui.screen.NoConnectionScreen
import ru.dc.feature.networkConnection.serverNotAvailable.ui.screen.ServerNotAvailableScreen
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navDirection.NeedRepeatAuthNavDir

@Composable
fun FailureScreen(
    failure: Failure,
    navigationDirection: (NavigationDirection) -> Unit,
    callbacks: BlockingScreenCallbacks = BlockingScreenCallbacks(),
    onDismiss: (() -> Unit)? = null,
) {
    // Branches are checked top to bottom and only the first match renders, so a failure that
    // passes several checks gets the earliest branch.
    when {
        failure is NetworkError -> {
            NoConnectionScreen(callbacks = callbacks)
        }
        failure is ServerNotAvailable -> {
            ServerNotAvailableScreen(callbacks)
        }
        failure is NeedRepeatAuthError -> {
            FailureDialog(
                FailureDialogText(
                    title = stringResource(R.string.error),
                    message = stringResource(R.string.auth_error_text),
                ),
                {
                    // This branch passes no onDismiss, so both OK and a dismiss request navigate
                    // to NeedRepeatAuthNavDir.
                    navigationDirection(NeedRepeatAuthNavDir)
                }
            )
        }
        failure is CorrectionFieldsRequestError -> {
            FailureDialog(
                FailureDialogText(
                    title = stringResource(R.string.error),
                    message = stringResource(R.string.correctionFieldsError),
                ),
                onDismiss
            )
        }
        // The message is built from the failure itself instead of a fixed string resource.
        failure is FailureDialogContent -> {
            FailureDialog(
                FailureDialogText(
                    title = stringResource(R.string.error),
                    message = failure.buildErrorMessage(),
                ),
                onDismiss
            )
        }
        // These three types share one branch, and each supplies its message through
        // errorMessageResource.
        failure is ImageResolutionError || failure is ImageUploadError || failure is FileSizeError -> {
            FailureDialog(
                FailureDialogText(
                    title = stringResource(R.string.error),
                    message = stringResource(failure.errorMessageResource),
                ),
                onDismiss
            )
        }
        // EmergencyBrake renders nothing.
        failure is EmergencyBrake -> {}
        // IdleError is matched by equality and renders nothing; any other failure gets the generic
        // dialog with its own message resource.
        failure != IdleError -> {
            FailureDialog(
                FailureDialogText(
                    title = stringResource(R.string.error),
                    message = stringResource(failure.errorMessageResource),
                ),
                onDismiss,
            )
        }
    }
}

/**
 * With no text given, the dialog shows the generic error title and message.
 */
@Composable
fun FailureDialog(
    text: FailureDialogText = FailureDialogText(
        stringResource(R.string.error),
        stringResource(R.string.error_message),
    ),
    onDismiss: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // remember keeps this flag across recompositions at the same call site, so a dialog closed
    // with OK stays closed.
    var shouldShowDialog by remember { mutableStateOf(true) }

    if (shouldShowDialog) {
        // A dismiss request, such as back or an outside tap, only calls onDismiss and leaves the
        // dialog shown; only OK hides it. When onDismiss is null, a dismiss request does nothing.
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                TextButton(
                    onClick = {
                        onDismiss?.invoke()
                        shouldShowDialog = false
                    },
                ) {
                    Text(
                        text = stringResource(R.string.ok)
                    )
                }
            },
            title = { Text(text.title) },
            text = { Text(text.message) },
            tonalElevation = 0.dp,
        )
    }
}
