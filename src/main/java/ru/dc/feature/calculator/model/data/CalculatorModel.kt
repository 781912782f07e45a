/*
 * Holds the default product, period and sum alongside a product list that starts empty.
 */
package ru.dc.feature.calculator.model.data

data class CalculatorModel(
    val defaultProduct: String = "",
    val defaultPeriod: Int = 61,
    val defaultSum: Double = 10000.0,
    val products: List<CalcProductsItem> = emptyList()
)
