package com.ds.libs.contour_switcher.model

/*
 * Scheme representation in the SDK
 * */
data class UiHttpScheme(
    val scheme: String = "",
    val host: String = "",
    val api: String = "",
    val isDefaultContour: Boolean = false//set default contour
)
