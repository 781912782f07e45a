/*
 * Serializable entry holding a string key, value, title and description.
 */
package ru.dc.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigModel(val key: String, val value: String, val title: String, val description: String)
