package com.ds.libs.appselfupdate.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ds.libs.appselfupdate.R

/**
 * The RowScope receiver lets this fill a row-scoped content slot; black text ignores the theme's
 * colour.
 */
internal val notNowLambda: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.not_now),
        modifier = Modifier.padding(vertical = 12.dp), color = Color.Black
    )
}
