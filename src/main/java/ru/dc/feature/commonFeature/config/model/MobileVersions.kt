/*
 * Holds the minimum and recommended Android versions as plain strings.
 */
package ru.dc.feature.commonFeature.config.model

data class MobileVersions(
    val minVersionAndroid: String = "",
    val recVersionAndroid: String = ""
)
