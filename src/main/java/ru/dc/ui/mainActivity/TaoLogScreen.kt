/*
 * Wraps the logger library's LogScreen in the theme's background colour and passes the given
 * LogViewModel straight through.
 */
package ru.dc.ui.mainActivity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.at.tsvetkov.util.logger.composeUi.screen.LogScreen
import ua.at.tsvetkov.util.logger.composeUi.screen.LogViewModel

@Composable
fun TaoLogScreen(
    modifier: Modifier = Modifier,
    logViewModel: LogViewModel
) {
    // Modifier order matters here: padding comes before background, so the 8dp vertical band stays
    // uncoloured. fillMaxSize then fills only the space inside that padding.
    LogScreen(
        modifier = modifier
            .padding(vertical = 8.dp)
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize(),
        logViewModel = logViewModel
    )
}
