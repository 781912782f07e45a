package ru.dc.feature.registration.fourthStep.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

/**
 * Progress content of the fourth step, passed as a value to ScreenStateChooser.
 */
val LoadingScreen: @Composable () -> Unit = { FullScreenProgressIndicator() }
