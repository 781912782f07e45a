/*
 * Defines a shared composable row content that shows the localized "next" label in the theme's
 * on-primary color at 16 sp, for any RowScope container.
 */
package ru.dc.feature.onBoarding.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import ru.dc.R

internal val lambda1: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(R.string.on_boarding_next),
		color = MaterialTheme.colorScheme.onPrimary,
		fontSize = 16.sp
	)
}
