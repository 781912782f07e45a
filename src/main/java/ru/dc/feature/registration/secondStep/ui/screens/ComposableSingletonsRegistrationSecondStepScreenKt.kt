package ru.dc.feature.registration.secondStep.ui.screens

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

// Full-screen loading content of the second registration step
internal val lambda1: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
