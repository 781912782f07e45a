/*
 * Pairs the restart and dismiss actions that UpdateHandlerScreen passes on to
 * PrepareInstallScreen.
 */
package com.ds.libs.appselfupdate.ui

internal data class InstallCallbacks(
    val restartInstallProcess: () -> Unit,
    val installNotNow: () -> Unit
)
