/*
 * Holds one shared composable lambda that draws a full-screen progress indicator.
 */
package ru.dc.feature.more.ui.screen

import androidx.compose.runtime.Composable

import ru.dc.ui.compose.FullScreenProgressIndicator

object ComposableSingletonsMoreScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    FullScreenProgressIndicator()
  }
}
