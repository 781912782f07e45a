/*
 * Mutable settings grouping production and debug URL setups plus a test path, each starting as a
 * default-constructed instance.
 */
package com.ds.libs.contour_switcher.model

import com.ds.libs.contour_switcher.common.ContourSwitcherDslMarker

@ContourSwitcherDslMarker
data class MainApiParameters(
    var prodHttpUrl: SwitchContourHttpUrl = SwitchContourHttpUrl(),

    var debugHttpUrl: SwitchContourHttpUrl = SwitchContourHttpUrl(),

    var testPath: SwitchContourTestPath = SwitchContourTestPath()
)
