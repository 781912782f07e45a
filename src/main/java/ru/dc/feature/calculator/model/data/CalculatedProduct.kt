/*
 * Holds term and sum ranges plus payments, period days, type and percent, each with a default.
 */
package ru.dc.feature.calculator.model.data

data class CalculatedProduct(
    val term: Terms = Terms(),
    val sum: Sums = Sums(),
    val payments: Int = 0,
    val periodDays: Int = 0,
    val type: String = "pdl",
    val percent: Double = 0.0
)
