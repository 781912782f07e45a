/*
 * Internal pairing of a URL with a flag marking the default contour.
 */
package com.ds.libs.contour_switcher.model

internal data class Contour(
    val url: String,
    val defaultContour: Boolean
)
