/*
 * Holds one reusable composable lambda, in a mutable JVM field, that shows
 * FullScreenProgressIndicator.
 */
package ru.dc.feature.cards.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal object ComposableSingletonsCardsScreenKt {
    @JvmField
    var `lambda-1`: @Composable (() -> Unit) = {
        FullScreenProgressIndicator()
    }
}
