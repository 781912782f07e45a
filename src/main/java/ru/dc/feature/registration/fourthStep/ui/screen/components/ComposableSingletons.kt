/*
 * Holds one shared composable lambda that draws the activation-code string resource as a plain
 * Text.
 */
package ru.dc.feature.registration.fourthStep.ui.screen.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dc.R

internal object ComposableSingletons {
  internal object FourthStepSmsTextFieldKt {
    internal val lambda_1: @Composable () -> Unit = {
      Text(
        stringResource(R.string.activation_code),
      )
    }
  }
}
