/*
 * Context helpers for installing packages: one reports through a callback whether the app may
 * request installs, the other opens the system screen for granting it.
 */
package com.ds.libs.appselfupdate.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

fun Context.openSettingsManageUnknownSources(packageName: String) {
    // Below API 26 nothing is opened.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:$packageName")
            ),
        )
    }
}

fun Context.checkPermissionForRequestPackageInstalls(
    permissionGranted: (Boolean) -> Unit,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (packageManager.canRequestPackageInstalls()) {
            permissionGranted(true)
        } else {
            permissionGranted(false)
        }
    } else {
        // Below API 26 the callback always gets true.
        permissionGranted(true)
    }
}
