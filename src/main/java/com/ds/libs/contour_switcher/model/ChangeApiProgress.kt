/*
 * Two internal states for an API change: running, then finished.
 */
package com.ds.libs.contour_switcher.model

internal enum class ChangeApiProgress {
    CHANGE_API,
    CHANGE_API_FINISHED
}
