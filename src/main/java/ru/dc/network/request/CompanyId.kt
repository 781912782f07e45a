/*
 * Inline value class wrapping a companyId string, which kotlinx.serialization encodes as the bare
 * string.
 */
package ru.dc.network.request

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class CompanyId(val companyId: String)
