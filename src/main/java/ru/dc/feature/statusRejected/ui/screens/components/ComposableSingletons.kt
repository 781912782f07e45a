/*
 * Provides one shared composable lambda for a subcomposing async image that picks what to draw
 * from the painter's current state. While the image loads it shows a spinner, and in every other
 * state it renders the image content.
 */
package ru.dc.feature.statusRejected.ui.screens.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

object ComposableSingletons {
    object ShowcaseRefusedContentKt {
        // Shows a progress indicator while the image is loading, otherwise the image itself
        @Suppress("UNCHECKED_CAST")
        internal val lambda_1: @Composable SubcomposeAsyncImageScope.() -> Unit =
            composableLambdaInstance(
                key = 1215595681,
                tracked = false,
                block = @Composable { scope: SubcomposeAsyncImageScope ->
                    if (scope.painter.state is AsyncImagePainter.State.Loading) {
                        // Only the Loading state reaches this branch, so Empty, Success and Error
                        // all fall through to the else branch.
                        CircularProgressIndicator()
                    } else {
                        // The content call is an extension on the scope, so it is made on the
                        // scope parameter the block receives.
                        scope.SubcomposeAsyncImageContent()
                    }
                }
            ) as @Composable SubcomposeAsyncImageScope.() -> Unit
    }
}
