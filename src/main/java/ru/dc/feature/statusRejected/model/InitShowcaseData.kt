/*
 * Holds an auth key, an auth base URL, a showcase flag and showcase arguments, all defaulting to
 * empty or false.
 */
package ru.dc.feature.statusRejected.model

data class InitShowcaseData(
    val authKey: String = "",
    val showShowcase: Boolean = false,
    val baseUrlAuth: String = "",
    val argumentData: ShowCaseArgument = ShowCaseArgument()
)
