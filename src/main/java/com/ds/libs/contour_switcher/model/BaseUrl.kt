/*
 * Immutable holder for one base URL string, compared by value.
 */
package com.ds.libs.contour_switcher.model

data class BaseUrl(
    val baseUrl: String
)
