/*
 * Draws the main activity's centered top bar from a string-resource title and a visibility flag
 * for the back arrow. The caller owns back handling and passes it in as a lambda. The container
 * takes the theme's background color instead of the top bar's default color.
 */
package ru.dc.ui.mainActivity

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Top bar of the main activity: the screen title (a string resource) and, when
 * [showNavigationIcon] is set, a back arrow that calls [onBackIconClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DsTopAppBar(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    showNavigationIcon: Boolean,
    onBackIconClick: () -> Unit,
) {
    // The title must be a real string resource id, because stringResource throws for an id it
    // cannot find.
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = { Text(text = stringResource(title)) },
        navigationIcon = {
            if (showNavigationIcon) {
                // When the flag is false the slot emits nothing, so no button is shown and
                // onBackIconClick cannot be reached from the bar.
                IconButton(onClick = onBackIconClick) {
                    // With a null contentDescription, accessibility services get no label for this
                    // icon.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.background
        ),
    )
}
