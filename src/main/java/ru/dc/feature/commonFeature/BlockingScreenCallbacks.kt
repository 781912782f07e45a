/*
 * Bundles two screen callbacks whose defaults do nothing, so callers may omit either.
 */
package ru.dc.feature.commonFeature

data class BlockingScreenCallbacks(
    val showToolbarAndBottomNav: (show: Boolean) -> Unit = {},
    val finishActivity: () -> Unit = {}
)
