/*
 * Shows or hides the given slot with a fade-in when it appears and a fade-out when it disappears;
 * AnimatedVisibility keeps the slot composed until the exit fade ends.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

@Composable
fun CalcAnimatedVisibility(
    visible: Boolean,
    slot: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        slot()
    }
}
