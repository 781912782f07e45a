/*
 * Shows an image that Coil loads from a Uri, scaled to fill the width, and reports the result
 * through two callbacks: a spinner while loading, the image plus a success signal when loaded, and
 * an error signal with no image on failure.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import android.net.Uri
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

@Composable
fun PhotoPicker(
    modifier: Modifier = Modifier,
    uri: Uri,
    photoLoadSuccess: () -> Unit,
    photoLoadError: () -> Unit,
) {
    // The subcompose variant lets the content lambda branch on painter.state, which is recomposed
    // as the request changes state.
    SubcomposeAsyncImage(
        model = uri,
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
    ) {
        // The else branch covers the Empty painter state.
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                Color.Blue.copy(alpha = 0.6f)
                CircularProgressIndicator()
            }

            is AsyncImagePainter.State.Error -> {
                Color.Red.copy(alpha = 0.6f)
                photoLoadError()
            }

            is AsyncImagePainter.State.Success -> {
                SubcomposeAsyncImageContent()
                // Keyed on Unit, the effect fires the success callback once when this branch
                // enters composition, not on every recomposition.
                LaunchedEffect(Unit) { photoLoadSuccess() }
            }

            else -> {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
