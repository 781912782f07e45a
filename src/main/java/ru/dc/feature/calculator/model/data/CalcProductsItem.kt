/*
 * Describes one calculator product as immutable data: its sum and term slider settings, percent
 * and grace values, dates, identifiers and online/offline availability flags.
 */
package ru.dc.feature.calculator.model.data

/**
 * Only availableOnline and availableOffline lack defaults, so every construction must pass them;
 * all other fields fall back to empty strings, zeros or false.
 */
data class CalcProductsItem(
    val termSlider: CalcSliderData = CalcSliderData(),
    val productId: String = "",
    val onMain: Boolean = false,
    val sumSlider: CalcSliderData = CalcSliderData(),
    val dateEnd: String = "",
    val title: String = "",
    val priority: Int = 0,
    val percent: Double = 0.0,
    val productName: String = "",
    val hasGrace: Boolean = false,
    val rangeId: Int = 0,
    val dateStart: String = "",
    val graceTerm: Int = 0,
    val defaultSum: Double = 0.0,
    val defaultTerm: Int = 0,
    val availableOnline: Boolean,
    val extId: String = "",
    val availableOffline: Boolean,
    val gracePercent: Double = 0.0,
    val payments: Int = 0,
    val periodDays: Int = 0,
    val type: String = "",
)
