/*
 * Serializable argument carrying one url string, empty when none is given.
 */
package ru.dc.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactDocsArg(val url: String = "")
