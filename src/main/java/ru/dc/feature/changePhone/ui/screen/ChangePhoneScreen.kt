/*
 * Supplies the change-phone screen's progress content by drawing the full-screen progress
 * indicator.
 */
package ru.dc.feature.changePhone.ui.screen

import androidx.compose.runtime.Composable
import ru.dc.ui.compose.FullScreenProgressIndicator

internal val ChangePhoneProgressIndicator: (@Composable () -> Unit)
    get() = {
        FullScreenProgressIndicator()
    }
