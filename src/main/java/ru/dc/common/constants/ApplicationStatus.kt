/*
 * Integer codes for application status, from -1 (rejected) to 3.
 */
package ru.dc.common.constants

const val REJECTED = -1
const val NEW_OR_IN_PROGRESS = 0
const val APPROVED = 1
const val CITY_CONFIRMATION = 2
const val APPROVED_ONLY_ONLINE = 3
