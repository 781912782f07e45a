/*
 * Holds string keys for five UTM parameters, plus the literal text "null".
 */
package ru.dc.feature.registration.fourthStep.utils

const val UTM_SOURCE = "UTM_SOURCE"
const val UTM_MEDIUM = "UTM_MEDIUM"
const val UTM_CAMPAIGN = "UTM_CAMPAIGN"
const val UTM_CONTENT = "UTM_CONTENT"
const val UTM_TERM = "UTM_TERM"
const val NULL = "null"
