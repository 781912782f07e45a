/*
 * Shared library constants.
 */
package com.ds.libs.contour_switcher.common

const val FIRST_ITEM = 0
const val EMPTY_STRING = ""
const val EMPTY_JSON = "{}"
const val SUPPRESS_UNUSED = "unused"

/**
 * This result code plus a true SWITCH_CONTOUR_RESTART extra makes RestartAppImpl call logout.
 */
const val RESULT_RESTART = 988
const val SWITCH_CONTOUR_RESTART = "switch_contour_restart"
