/*
 * User values: repeat-user threshold, minimum age of 18, fixed family-type identifier.
 */
package ru.dc.common.constants

const val REPEAT_USER_THRESHOLD = 1
const val AGE_RESTRICTION = 18
const val FAMILY_TYPE_ID_SINGLE = "a2bd8811-7312-11e0-add9-003048dbee1c"
