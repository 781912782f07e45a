/*
 * Module-internal immutable wrapper around one test path string.
 */
package com.ds.libs.contour_switcher.model.test

internal data class TestPath(
    val testPath:String
)
