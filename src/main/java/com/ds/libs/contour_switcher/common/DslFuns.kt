package com.ds.libs.contour_switcher.common

import com.ds.libs.contour_switcher.model.MainApiParameters
import com.ds.libs.contour_switcher.model.SwitchContourDebug
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.SwitchContourInitData
import com.ds.libs.contour_switcher.model.SwitchContourTestPath

// top-level builder implementing DSL type-safe builder
fun switchContourParameters(initBlock: SwitchContourInitData.() -> Unit): SwitchContourInitData {
    val switchContourInitData = SwitchContourInitData()
    switchContourInitData.initBlock()
    return switchContourInitData
}

// Extension function for block building
fun SwitchContourInitData.mainApiParameters(initBlock: MainApiParameters.() -> Unit) {
    // Each builder below replaces its property outright, so a repeated block keeps only the last
    // result.
    mainApiParameters = MainApiParameters().apply(initBlock)
}

// Extension function for block building
fun MainApiParameters.testEndpointPath(initBlock: SwitchContourTestPath.() -> Unit) {
    testPath = SwitchContourTestPath().apply(initBlock)
}

// Extension function for block building
fun MainApiParameters.prodHttpUrl(initBlock: SwitchContourHttpUrl.() -> Unit) {
    prodHttpUrl = SwitchContourHttpUrl().apply(initBlock)
}

// Extension function for block building
fun MainApiParameters.defaultDebugHttpUrl(initBlock: SwitchContourHttpUrl.() -> Unit) {
    debugHttpUrl = SwitchContourHttpUrl().apply(initBlock)
}

// Extension function for block building
fun SwitchContourInitData.isDebugBuild(initBlock: SwitchContourDebug.() -> Unit) {
    debug = SwitchContourDebug().apply(initBlock)
}
