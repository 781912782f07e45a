/*
 * Renders one photo slot of the registration step: a caption, a 300 dp rounded, bordered area that
 * calls clickPlusOnPhoto when tapped, and a hint line below it. The slot's content and border
 * colour follow photoPlaceholder.photoStatus: progress shows a spinner, a non-empty uri shows the
 * picked image, and anything else shows the idle placeholder. An upload-error dialog is raised
 * from the same status and closed locally through ShowUploadErrorDialog.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.common.util.isNotEmpty
import ru.dc.feature.registration.sixStep.model.ui.PhotoPlaceholderUi

@Composable
fun SixStepScreenPhotoLoader(
    photoPlaceholder: PhotoPlaceholderUi,
    clickPlusOnPhoto: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(photoPlaceholder.textAbovePhoto),
            modifier = Modifier
                .padding(8.dp)
        )
        // Both colours are the theme colours at 60% alpha; whichever one matches the current
        // status becomes borderColor's starting value.
        val errorColor = MaterialTheme.colorScheme.error.copy(alpha = 0.6f)
        val primaryColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
        // Keyed on the whole photoStatus, so each new status resets the border to the error colour
        // when its error flag is set and to the primary colour otherwise. Between status changes,
        // only the PhotoPicker callbacks below repaint it.
        var borderColor by remember(photoPlaceholder.photoStatus) {
            mutableStateOf(
                if (photoPlaceholder.photoStatus.error)
                    errorColor else primaryColor
            )
        }
        // Unkeyed, so the open flag survives status changes and is cleared only by the dialog's
        // own close or dismiss.
        var showErrorDialog by remember {
            mutableStateOf(false)
        }

        // Runs on first composition and again only when the error flag flips, opening the dialog
        // if uploadError is set at that moment. A change to uploadError alone, while error stays
        // the same, does not reopen it.
        LaunchedEffect(key1 = photoPlaceholder.photoStatus.error) {
            if (photoPlaceholder.photoStatus.uploadError)
                showErrorDialog = true
        }
        ShowUploadErrorDialog(showDialog = showErrorDialog) {
            showErrorDialog = false
        }
        // The click covers the whole bordered area in every state, including while progress is
        // shown. Test tags come from string resources, so tests must resolve the same resource
        // ids.
        val modifierBorder = Modifier
            .testTag(stringResource(id = R.string.photo))
            .fillMaxWidth()
            .height(300.dp)
            .border(
                2.dp,
                borderColor, RoundedCornerShape(16.dp)
            )
            .clickable(
                onClick = { clickPlusOnPhoto() }
            )

        Column(
            modifier = modifierBorder,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center
            ) {
                // Order matters: progress is checked first, so a slot that already has a uri still
                // shows only the spinner during an upload.
                when {
                    photoPlaceholder.photoStatus.progress -> {
                        CircularProgressIndicator(
                            modifier = Modifier.testTag(
                                stringResource(
                                    id = R.string.in_progress
                                )
                            )
                        )
                    }

                    // The image's own load result overrides the status-derived border: a failed
                    // load paints it in the error colour even when photoStatus.error is false, and
                    // a successful load paints it in the primary colour.
                    photoPlaceholder.photoStatus.uri.isNotEmpty() -> {
                        PhotoPicker(
                            modifier = Modifier.matchParentSize(),
                            uri = photoPlaceholder.photoStatus.uri,
                            photoLoadSuccess = { borderColor = primaryColor },
                            photoLoadError = { borderColor = errorColor },
                        )
                    }

                    else -> {
                        PhotoPickerIdle(modifier = Modifier.matchParentSize(), photoPlaceholder)
                    }
                }
            }
        }
        Text(
            text = stringResource(R.string.click_choose_photo),
            modifier = Modifier
                .padding(8.dp)
                .alpha(0.6f)
        )
    }
}

/**
 * Wraps AlertDialogPhotoError with the upload-failure text and a close button, sending both the
 * button and outside dismissal to the same onClick so the caller clears its flag in one place.
 */
@Composable
private fun ShowUploadErrorDialog(
    showDialog: Boolean,
    onClick: () -> Unit
) {
    AlertDialogPhotoError(
        description = stringResource(id = R.string.photo_toast_error),
        buttonText = stringResource(id = R.string.close),
        visible = showDialog,
        onClickButton = { onClick() },
        onDismissAlert = { onClick() }
    )
}
