/*
 * Internal defaults for this module: a sentinel Int, empty and space strings, and a date
 * placeholder.
 */
package com.ds.libs.refusedTrafficShowcase

internal const val DEFAULT_INT = -1

internal const val EMPTY_STRING = ""

internal const val SPACE = " "

internal const val EMPTY_DATE_STUB = "xx.xx.xxxx"
