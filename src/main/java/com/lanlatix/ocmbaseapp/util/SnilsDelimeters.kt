/*
 * Dash and space separators placed between digit groups of the SNILS mask.
 */
package com.lanlatix.ocmbaseapp.util

object SnilsDelimeters {
    const val DASH = '-'
    const val SPACE = ' '

    val allDelimeters = arrayListOf(
        DASH, SPACE
    )
}
