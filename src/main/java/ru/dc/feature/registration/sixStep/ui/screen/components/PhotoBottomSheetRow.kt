/*
 * Draws one option row of the photo bottom sheet, an icon beside a label, both tinted with the
 * theme's onPrimary color and dimmed and made inert when the row is disabled.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dc.R

@Composable
fun PhotoBottomSheetRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    enabled: Boolean = true,
    itemClick: () -> Unit,
) {
    // A single color serves both icon and text: full opacity when enabled, alpha 0.5 when
    // disabled, so a disabled row reads as greyed out.
    val color =
        MaterialTheme.colorScheme.onPrimary.copy(alpha = if (enabled) 1f else 0.5f)
    // Modifier order matters: the vertical padding sits outside the clip and click area, so the
    // 8dp gaps between rows are not tappable, and clickable follows the 4dp rounded clip so its
    // ripple keeps the rounded corners. A disabled row gets no clickable at all, so it shows no
    // ripple and itemClick never runs.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .then(
                if (enabled) Modifier.clickable { itemClick.invoke() }
                else Modifier
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description is the same fixed string for every row, whatever label is
        // shown.
        Icon(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .size(24.dp),
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.contentDescription),
            tint = color
        )
        Text(
            text = stringResource(id = text),
            color = color,
        )
        
    }
}
