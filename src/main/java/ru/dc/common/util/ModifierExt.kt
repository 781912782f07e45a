/*
 * Compose modifier helpers. One hides an element by drawing it fully transparent. One makes an
 * element clickable without a ripple. One runs a double-tap callback only through ifDebug. The
 * last two use composed so that each call site keeps its own remembered state and gesture
 * handling.
 */
package ru.dc.common.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Alpha 0 only stops drawing. The element still takes its layout space and still gets pointer
 * input.
 */
fun Modifier.visible(visibility: Boolean) = then(
    alpha(
        alpha = if (visibility) 1f else 0f
    )
)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier {
    return composed {
        val interactionSource = remember { MutableInteractionSource() }

        // A null indication removes the ripple. The remembered source keeps one interaction stream
        // per call site across recompositions.
        clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = onClick,
        )
    }
}

fun Modifier.debugDoubleClick(onDoubleClick: () -> Unit): Modifier {
    return composed {
        pointerInput(Unit) {
            detectTapGestures(
                onDoubleTap = {
                    ifDebug {
                        onDoubleClick()
                    }
                },
            )
        }
    }
}
