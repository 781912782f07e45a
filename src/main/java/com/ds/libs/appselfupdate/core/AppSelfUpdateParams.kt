package com.ds.libs.appselfupdate.core

import androidx.compose.ui.graphics.painter.Painter

/**
 * Everything the self-update screens need: the package to open in the install settings, the new
 * version shown to the user, the FileProvider authority that shares the downloaded APK with the
 * installer, the APK URL, the app name and logo for the dialogs, and the palette.
 */
data class AppSelfUpdateParams(
    val appPackage: String,
    val newVersion: String,
    val fileProviderAuthority: String,
    val pathToStore: String,
    val appName: String,
    val appLogo: Painter?,
    val colors: Colors,
)
