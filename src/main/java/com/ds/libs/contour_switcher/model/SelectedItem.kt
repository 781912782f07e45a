/*
 * Internal pair of selected list positions, one for host, one for API.
 */
package com.ds.libs.contour_switcher.model

internal data class SelectedItem(
    val posHost: Int,
    val posApi: Int
)
