/*
 * Draws one loading placeholder as two rounded bars filled with an animated diagonal gradient: one
 * full width, the other at 70% width. An infinite transition moves the gradient's end point from
 * the origin to (1000, 1000) px over each second, then jumps back. This makes the pale middle
 * colour sweep across each bar from its top-left corner.
 */
package ru.dc.feature.productOffer.ui.screen.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Placeholder for one offer item while the list loads: grey bars swept by a moving light band.
 */
@Composable
fun LoadingShimmerEffect(modifier: Modifier = Modifier) {
    // The middle stop is more transparent than the ends, which makes it the light band. The three
    // colours are spread evenly, so the band sits halfway along the gradient; at translate 500,
    // for example, its centre is at (250, 250) px.
    val colors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerTranslate"
    )
    val brush = Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(x = translate, y = translate)
    )
    // Each bar draws the brush within its own bounds, so the sweep starts at each bar's own
    // top-left corner.
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(brush, RoundedCornerShape(5.dp))
        )
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(0.7f)
                .height(16.dp)
                .background(brush, RoundedCornerShape(5.dp))
        )
    }
}
