package com.ds.libs.contour_switcher.common

/**
 * Interface for calling a click event for user to access
 * adding his own custom contour type.
 */
interface AddCustomContourCallback {
    fun addCustomContour()
}
