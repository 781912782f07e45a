/*
 * Mutable DSL holder for a single path string, empty until assigned.
 */
package com.ds.libs.contour_switcher.model

import com.ds.libs.contour_switcher.common.ContourSwitcherDslMarker

@ContourSwitcherDslMarker
data class SwitchContourTestPath(
    var path: String = ""
)
