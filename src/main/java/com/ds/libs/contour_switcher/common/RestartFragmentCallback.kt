/*
 * One-method callback interface; implementers decide what setActivityResultForRestart does.
 */
package com.ds.libs.contour_switcher.common

interface RestartFragmentCallback {
    fun setActivityResultForRestart()
}
