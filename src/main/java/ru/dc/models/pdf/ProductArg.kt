/*
 * Serializable product argument whose four string fields all default to empty strings.
 */
package ru.dc.models.pdf

import kotlinx.serialization.Serializable

@Serializable
data class ProductArg(
    val base: String = "",
    val productId: String = "",
    val extId: String = "",
    val template: String = "",
)
