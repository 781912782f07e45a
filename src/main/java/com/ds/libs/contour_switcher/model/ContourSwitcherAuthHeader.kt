package com.ds.libs.contour_switcher.model

/**
 * Header that AuthHeaderInterceptor adds to the contour test requests. With both fields empty,
 * requests go out unchanged.
 */
data class ContourSwitcherAuthHeader(
    val name: String = "",
    val value: String = ""
)
