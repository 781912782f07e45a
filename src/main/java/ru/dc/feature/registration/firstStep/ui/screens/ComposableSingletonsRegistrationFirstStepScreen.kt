/*
 * Holds one shared lambda that draws FullScreenProgressIndicator, for reuse as composable content.
 */
package ru.dc.feature.registration.firstStep.ui.screens

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal val fullScreenProgressContent: @Composable () -> Unit = { FullScreenProgressIndicator() }
