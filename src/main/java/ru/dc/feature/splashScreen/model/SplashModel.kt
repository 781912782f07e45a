/*
 * Bundles three string fields, each defaulting to an empty string.
 */
package ru.dc.feature.splashScreen.model

data class SplashModel(
    val androidAppVer: String = "",
    val version: String = "",
    val env: String = ""
)
