/*
 * Prebuilt composable lambda that shows a full-screen progress indicator for the contacts screen.
 */
package ru.dc.feature.contacts.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal val contactsProgressLambda: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}
