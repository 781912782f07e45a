package ru.dc.feature.correction.ui.screen

import androidx.compose.runtime.Composable

import ru.dc.ui.compose.FullScreenProgressIndicator

// Full-screen loading content of the correction screen
internal val fullScreenProgress: @Composable () -> Unit = { FullScreenProgressIndicator() }
