/*
 * Serializable holder of four photo strings; every field has a default, so missing keys still
 * decode.
 */
package ru.dc.feature.registration.sixStep.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotosCache(
    val codePhoto: String = "",
    val passportPhoto: String = "",
    val passportRegPhoto: String = "",
    val passportAfterRegPhoto: String = ""
)
