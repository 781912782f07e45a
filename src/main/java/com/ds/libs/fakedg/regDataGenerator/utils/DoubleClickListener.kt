/*
 * Detects a double click by comparing each call's time with the previous call's, and runs the
 * action when two calls land less than 300 ms apart.
 */
package com.ds.libs.fakedg.regDataGenerator.utils

abstract class DoubleClickListener {

    companion object {
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300
    }

    private var lastClickTime = 0L

    fun onDoubleClick(doubleClick: () -> Unit) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            doubleClick.invoke()
            // Resetting makes a third quick click start a new pair instead of firing again.
            lastClickTime = 0L
        } else {
            lastClickTime = clickTime
        }
    }
}
