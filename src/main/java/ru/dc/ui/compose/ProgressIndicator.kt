/*
 * Shows a circular progress spinner on a light gray rounded background with 35 dp padding, fading
 * it in and out as visible changes. A preview renders the same spinner, always visible, with 25 dp
 * padding and a 72 dp height.
 */
package ru.dc.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun FullScreenProgressIndicator(visible: Boolean = true) {
    // When visible becomes false, the spinner fades out and leaves composition once the exit
    // animation ends.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            CircularProgressIndicator(
                modifier = Modifier
                    .background(
                        color = Color.LightGray,
                        shape = ShapeDefaults.Large
                    )
                    .padding(35.dp)
            )
        }
    )
}

@Preview
@Composable
fun ProgressIndicatorPreview() {
    // Visibility is fixed to true here, so the preview shows the spinner without running either
    // fade.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            CircularProgressIndicator(
                modifier = Modifier
                    .background(
                        color = Color.LightGray,
                        shape = ShapeDefaults.Large
                    )
                    .padding(25.dp)
                    .height(72.dp)
            )
        }
    )
}
