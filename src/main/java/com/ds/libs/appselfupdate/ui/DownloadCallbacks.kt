/*
 * Pairs the start-update and dismiss actions that UpdateHandlerScreen forwards to its download
 * screens.
 */
package com.ds.libs.appselfupdate.ui

internal data class DownloadCallbacks(
    val clickUpdateCallback: () -> Unit,
    val notNowCallback: () -> Unit
)
