/*
 * Immutable wrapper around a list of URL strings.
 */
package com.ds.libs.contour_switcher.model.test

data class CustomContourList(
    val urls:List<String>
) {
    /**
     * The no-argument form starts with an empty list.
     */
    constructor() : this(emptyList())
}
