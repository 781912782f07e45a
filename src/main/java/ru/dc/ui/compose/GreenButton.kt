/*
 * Draws a full-width, borderless Material 3 outlined button whose fill fades between a green color
 * and a disabled color as enabled changes. The label comes from a literal string or a string
 * resource. The caller's modifier is extended with full width and a test tag read from resources.
 */
package ru.dc.ui.compose

import androidx.annotation.StringRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.common_green_color
import ru.dc.compose.disabled_state_color

@Composable
@Suppress("LongParameterList")

internal fun GreenButton(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    @StringRes buttonText: Int = R.string.empty,
    buttonTextString: String = "",
    enabled : Boolean = true,
    paddingValues: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
    onClick: () -> Unit
) {
    // Animates the fill over 500 ms with linear easing each time enabled flips, so toggling it
    // fades green to the disabled color instead of jumping between them.
    val colorAnimation = animateColorAsState(
        targetValue = if (enabled) common_green_color else disabled_state_color,
        animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = LinearEasing),
        label = "GreenButtonColorAnimation"
    )

    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.green_button_test_tag)),
        enabled = enabled,
        border = BorderStroke(0.dp, Color.Transparent),
        contentPadding = paddingValues,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorAnimation.value,
            contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            disabledContainerColor = colorAnimation.value
        )
    ) {
        // A non-empty explicit string takes precedence over the string resource
        if (buttonTextString.isEmpty())
            Text(text = stringResource(id = buttonText), fontSize = fontSize)
        else
            Text(text = buttonTextString, fontSize = fontSize)
    }
}
