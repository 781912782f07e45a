/*
 * Mutable settings holding a single debug flag, on by default.
 */
package com.ds.libs.contour_switcher.model

import com.ds.libs.contour_switcher.common.ContourSwitcherDslMarker

@ContourSwitcherDslMarker
data class SwitchContourDebug(
    var isDebug: Boolean = true
)
