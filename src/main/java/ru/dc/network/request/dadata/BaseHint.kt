/*
 * Serializable open base for hint requests, with defaults of type ADDRESS, count 5 and
 * restrictValue true.
 */
package ru.dc.network.request.dadata

import kotlinx.serialization.Serializable

@Serializable
open class BaseHint(
    val type: String = "ADDRESS",
    val count: Int = 5,
    val restrictValue: Boolean = true
)
