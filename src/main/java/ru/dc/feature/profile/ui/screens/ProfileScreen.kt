package ru.dc.feature.profile.ui.screens

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

// Loading placeholder that covers the whole profile screen
internal val profileLoadingContent: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
