/*
 * Wraps an external id string in a value class so it avoids a separate wrapper object at runtime.
 */
package ru.dc.network.request

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ExtId(
    val extId: String,
) {
    /**
     * Returns the wrapped extId unchanged.
     */
    val value: String get() = extId
}
