/*
 * Module-internal immutable grouping of a protocol with host and api strings.
 */
package com.ds.libs.contour_switcher.model.test

import com.ds.libs.contour_switcher.model.Protocol

internal data class TestHostAndApi(
    val protocol: Protocol,
    val host: String,
    val api: String
)
