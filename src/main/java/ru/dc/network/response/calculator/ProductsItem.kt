/*
 * Holds one calculator product decoded by kotlinx.serialization, with dates kept as raw strings.
 * Every property is nullable and defaults to null, so a key missing from the input decodes as null
 * instead of failing.
 */
package ru.dc.network.response.calculator

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs Period and Sum to be serializable as well.
 */
@Serializable
data class ProductsItem(
	val period: Period? = null,
	val productId: String? = null,
	val onMain: Boolean? = null,
	val sum: Sum? = null,
	val dateEnd: String? = null,
	val title: String? = null,
	val priority: Int? = null,
	val percent: Double? = null,
	val productName: String? = null,
	val hasGrace: Boolean? = null,
	val rangeId: Int? = null,
	val dateStart: String? = null,
	val graceTerm: Int? = null,
	val defaultSum: Double? = null,
	val defaultTerm: Int? = null,
	val availableOnline: Boolean? = null,
	val extId: String? = null,
	val availableOffline: Boolean? = null,
	val gracePercent: Double? = null,
	val payments: Int? = null,
	val periodDays: Int? = null,
	val type: String? = null
)
