/*
 * Holds a composable lambda that shows only the full-screen progress indicator.
 */
package ru.dc.feature.documents.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal val lambda1: @Composable () -> Unit = { FullScreenProgressIndicator() }
