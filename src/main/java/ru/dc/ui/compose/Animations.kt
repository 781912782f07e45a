/*
 * Shows or hides content by growing it from the top center and shrinking it back toward the top
 * center, using springs that do not bounce. The enter spring has low stiffness and the exit spring
 * has medium stiffness, so appearing plays slower than disappearing.
 */
package ru.dc.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

/**
 * The caller drives visibility with visible, and content stays composed while it is visible or
 * while its exit animation is still running.
 */
@Composable
fun StandardExpandAnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = expandIn(
            expandFrom = Alignment.TopCenter,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessLow,
                visibilityThreshold = IntSize.VisibilityThreshold
            ),
        ),
        exit = shrinkOut(
            shrinkTowards = Alignment.TopCenter,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMedium,
                visibilityThreshold = IntSize.VisibilityThreshold
            )
        )
    ) {
        // Content is drawn inside the AnimatedVisibility scope, so the running animation clips and
        // sizes it.
        content()
    }
}
