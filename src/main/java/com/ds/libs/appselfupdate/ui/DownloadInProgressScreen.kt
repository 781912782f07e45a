/*
 * Draws the self-update download step as a full-screen Compose layout that switches on one flag.
 * When failure is false it shows an icon, a title and an indeterminate progress bar tinted with
 * the primary color, and it holds the user on the screen by swallowing back presses. When failure
 * is true it shows error texts and, pinned to the bottom, a restart button wired to restartUpdate
 * plus NotNowButton. ActionButton is the shared filled button, colored from params.colors. The
 * caller owns all state: it flips failure and recomposes, and this code keeps nothing between
 * calls.
 */
package com.ds.libs.appselfupdate.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ds.libs.appselfupdate.R
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.AppSelfUpdateType
import com.ds.libs.appselfupdate.core.Colors

/**
 * The parameters are read only to pick a layout and to forward callbacks. Neither callback runs
 * while failure is false, because no button is shown in that branch.
 */
@Composable
fun DownloadInProgressScreen(
    failure: Boolean = false,
    appSelfUpdateType: AppSelfUpdateType,
    params: AppSelfUpdateParams,
    restartUpdate: () -> Unit,
    notNowCallback: () -> Unit,
) {
    // The empty onBack consumes the press instead of passing it on. Once failure is true the
    // handler is disabled, so back presses fall through to whatever handler sits below it.
    BackHandler(enabled = !failure, onBack = { }) // Disable back button (when no error in downlaoding APK)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // Both branches center one column in the Box, so switching failure swaps the whole middle
        // block rather than adding to it.
        if (!failure) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.download_apk_icon),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp),
                    contentDescription = null,
                )

                Text(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    fontSize = 22.sp,
                    text = stringResource(R.string.download_apk),
                    textAlign = TextAlign.Center,
                )

                // No progress value is given, so this is the indeterminate form. It animates
                // without any download percentage, which means this screen never reports how far
                // the download has gone.
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = params.colors.primaryColor,
                )
            }
        } else {
            // This column adds 16.dp of horizontal padding on top of the Box's own 16.dp, so the
            // error block is inset further than the progress block.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Image(
                    painter = painterResource(R.drawable.error_icon),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp),
                    contentDescription = null,
                )

                Text(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    fontSize = 22.sp,
                    text = stringResource(R.string.download_apk_fail),
                    textAlign = TextAlign.Center,
                )

                // At 0.7 alpha and default font size, this secondary line reads as lighter than
                // the title above it.
                Text(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .alpha(0.7f),
                    text = stringResource(R.string.download_apk_fail_under_text),
                    textAlign = TextAlign.Center,
                )
            }
        }

        // This is a separate check from the one above, and its column is aligned to BottomCenter
        // of the same Box. The buttons therefore sit at the screen's bottom edge while the error
        // text stays centered.
        if (failure) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp, horizontal = 0.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Tapping this calls restartUpdate. Whether the screen returns to the progress
                // branch depends on the caller setting failure back to false.
                ActionButton(
                    params = params,
                    buttonText = stringResource(R.string.restart_download),
                    onClickAction = restartUpdate,
                )

                /**
                 * Display "Not now" button (to close the App self update)
                 */
                NotNowButton(appSelfUpdateType, notNowCallback)
            }
        }
    }
}

/**
 * The modifier parameter is applied first, so caller modifiers come before the built-in width,
 * padding and clip.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    params: AppSelfUpdateParams,
    buttonText: String,
    onClickAction: () -> Unit,
) {
    // Only the container and content colors are overridden. Disabled colors stay at the
    // outlinedButtonColors defaults.
    val colors = ButtonDefaults.outlinedButtonColors(
        containerColor = params.colors.primaryColor,
        contentColor = params.colors.onPrimaryColor,
    )
    // The button's own shape is rectangular; the rounded corners come from the clip, which cuts
    // the area left inside the 8.dp vertical padding.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(8.dp)),
        shape = RectangleShape,
        colors = colors,
        onClick = { onClickAction() },
    ) {
        Text(text = buttonText, modifier = Modifier.padding(12.dp))
    }
}

/**
 * Renders the progress branch with no-op callbacks and fixed sample params whose sixth argument is
 * null.
 */
@Preview(showSystemUi = true)
@Composable
private fun DownloadInProgressScreenPreview() {
    DownloadInProgressScreen(
        failure = false,
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        params = AppSelfUpdateParams(
            "Avery Quill",
            "natoque",
            "Rowan Tess",
            "http://www.bing.com/search?q=posuere",
            "Jules Darby",
            null,
            Colors(
                primaryColor = Color.Green,
                onPrimaryColor = Color.White,
                textColor = Color.Black,
                secondaryTextColor = Color.Blue,
            ),
        ),
        restartUpdate = {

        },
        notNowCallback = {

        },
    )
}

/**
 * Renders the failure branch with the same sample params as the other preview, so the error texts
 * and the bottom buttons can be checked.
 */
@Preview(showSystemUi = true)
@Composable
private fun DownloadInProgressScreenFailurePreview() {
    DownloadInProgressScreen(
        failure = true,
        appSelfUpdateType = AppSelfUpdateType.SOFT,
        params = AppSelfUpdateParams(
            "Avery Quill",
            "natoque",
            "Rowan Tess",
            "http://www.bing.com/search?q=posuere",
            "Jules Darby",
            null,
            Colors(
                primaryColor = Color.Green,
                onPrimaryColor = Color.White,
                textColor = Color.Black,
                secondaryTextColor = Color.Blue,
            ),
        ),
        restartUpdate = {

        },
        notNowCallback = {

        },
    )
}
