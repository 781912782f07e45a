/*
 * Maps each FAQ screen case to its composable: a loaded content state to FaqScreenContent, a
 * no-argument slot to a full-screen progress indicator, and each item to FaqItem.
 */
package ru.dc.feature.faq.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import ru.dc.feature.faq.model.FaqUiModel
import ru.dc.feature.faq.model.FaqUiModelItem
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.state.BaseUiState

// Shared composable lambdas used by the FAQ screen
object ComposableSingletonsFaqScreenKt {

    /**
     * Unwraps the data from the content state; no other state type is accepted.
     */
    internal val `lambda-1`: @Composable (BaseUiState.UiContent<FaqUiModel>) -> Unit = { uiContent ->
        FaqScreenContent(data = uiContent.data)
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        FullScreenProgressIndicator()
    }

    /**
     * The AnimatedContentScope receiver goes unused; only title and text are passed to FaqItem.
     */
    internal val `lambda-3`: @Composable AnimatedContentScope.(FaqUiModelItem) -> Unit = { itemModel ->
        FaqItem(itemModel.title, itemModel.text)
    }
}
