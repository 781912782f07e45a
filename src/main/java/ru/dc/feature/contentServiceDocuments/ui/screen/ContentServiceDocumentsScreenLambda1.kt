package ru.dc.feature.contentServiceDocuments.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

// Full-screen progress indicator shown while the documents are loading
internal object ContentServiceDocumentsScreenLambda1 {
    /**
     * Held as a val in an object, so every caller shares one lambda instance.
     */
    val lambda1: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }
}
