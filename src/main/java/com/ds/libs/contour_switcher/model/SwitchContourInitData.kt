/*
 * Mutable DSL holder for initialization settings; each property starts from its type's no-argument
 * default instance.
 */
package com.ds.libs.contour_switcher.model

import com.ds.libs.contour_switcher.common.ContourSwitcherDslMarker

@ContourSwitcherDslMarker
data class SwitchContourInitData(
    var mainApiParameters: MainApiParameters = MainApiParameters(),
    var debug: SwitchContourDebug = SwitchContourDebug()
)
