/*
 * Shows the idle photo picker: the placeholder from PhotoPlaceholderUi followed by a circular
 * add-photo icon, both emitted directly, so their arrangement depends on the caller's layout.
 */
package ru.dc.feature.registration.sixStep.ui.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.feature.registration.sixStep.model.ui.PhotoPlaceholderUi

@Composable
internal fun PhotoPickerIdle(
    modifier: Modifier = Modifier,
    photoPlaceholder: PhotoPlaceholderUi
) {

    // Takes the caller's modifier for size and position; FillBounds stretches the placeholder to
    // fill that area even if its aspect ratio differs.
    Image(
        painter = painterResource(id = photoPlaceholder.placeHolder),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.FillBounds
    )

    // The icon is always 100dp, clipped to a circle, and ignores the caller's modifier.
    Image(
        painter = painterResource(id = R.drawable.ic_icon_add_photo),
        contentDescription = "",
        modifier = Modifier
            .size(100.dp)
            .clip(CircleShape)
    )
}
