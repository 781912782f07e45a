/*
 * Draws a round bug-report button that shows only when asked and passes short and long presses to
 * the caller. The outer Material button supplies the circle, fill colour and inset, while an inner
 * box takes both kinds of click, so the button's own click handler stays empty.
 */
package ru.dc.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dc.R

@Composable
fun BugReportFloatingButton(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // When hidden, nothing is emitted at all, so the button takes no space and receives no input.
    if (!visible) return
    // Padding comes before size, so the button clears the navigation bar and sits 8 dp from the
    // end and 16 dp from the bottom while the circle stays 60 dp across; zero content padding lets
    // the inner box cover the whole circle.
    OutlinedButton(
        modifier = modifier.navigationBarsPadding().padding(end = 8.dp, bottom = 16.dp).size(60.dp),
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.primary
        ),
        border = BorderStroke(0.dp, Color.Transparent),
        shape = CircleShape,
        onClick = {}
    ) {
        // Clicks are handled by the inner box so that long clicks are supported too
        Box(modifier = Modifier
            .fillMaxSize()
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick
            ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bug_report),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSecondary
            )
        }
    }
}
