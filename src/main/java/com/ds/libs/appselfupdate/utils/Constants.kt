/*
 * Shared Long delay constants for the self-update utilities.
 */
package com.ds.libs.appselfupdate.utils

const val TIMER_DELAY = 1000L
const val INSTALL_DELAY = 3000L
