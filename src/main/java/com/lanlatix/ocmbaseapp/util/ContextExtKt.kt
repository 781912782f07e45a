/*
 * Context and Bundle helpers for checking runtime permissions, opening this app's system details
 * settings page, and reading a Parcelable argument on both old and new API levels.
 */
package com.lanlatix.ocmbaseapp.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.core.content.ContextCompat

fun Context.checkPermissions(permissions: ArrayList<String>): Boolean {
    // On Q and above, WRITE_EXTERNAL_STORAGE is removed from the caller's own list before
    // checking. An empty list returns true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        permissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

fun Context.openAppSettings(onError: () -> Unit) {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    // If no activity can handle the settings intent, onError runs instead of startActivity.
    val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
    if (resolveInfo == null) {
        onError()
    } else {
        startActivity(intent)
    }
}

@Suppress("UNCHECKED_CAST", "deprecation", "NOTHING_TO_INLINE")
inline fun <reified T> Bundle?.getParcelableArgument(key: String, defaultValue: T): T {
    // API 33 and above use the typed getParcelable. Older versions use the untyped one with an
    // unchecked cast. A null bundle or a missing key gives defaultValue.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, T::class.java) ?: defaultValue
    } else {
        (this?.getParcelable<Parcelable>(key) as T?) ?: defaultValue
    }
}
