/*
 * Extension and helper functions for the calculator screen. They round slider values to whole
 * thousands, map between slider positions and a list of allowed values, format numbers and dates,
 * estimate a periodic payment and check the sum and term limits of a CalculatedProduct. Slider
 * positions are 1-based, so getIndexForSlider and the getItemBySliderValue functions undo each
 * other for values present in the list. Dates count from LocalDate.now() and are written as
 * dd.MM.yyyy.
 */
package ru.dc.feature.calculator.utils

import androidx.compose.ui.text.TextRange
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import ru.dc.feature.calculator.model.data.CalculatedProduct

/**
 * Truncates toward zero to a multiple of 1000, for example 15750.9 becomes 15750 and then 15000.
 */
fun Float.roundValueForSlider(): Float {
    return ((this.toInt() / 1000) * 1000).toFloat()
}

fun Float.roundValueForEt(): String {
    val roundValue = ((this.toInt() / 1000) * 1000)
    return roundValue.toString()
}

/**
 * A value that is not in the list gives position 0.
 */
fun List<Float>.getIndexForSlider(value: Float): Float {
    return (this.indexOf(value) + 1).toFloat()
}

/**
 * Throws for positions outside 1..size.
 */
fun List<Float>.getItemBySliderValueToString(value: Float): String {
    return this[value.toInt() - 1].toString()
}

fun List<Float>.getItemBySliderValue(value: Float): Float {
    if (this.isEmpty()) {
        return 0f
    }
    // Position 0 is read as the first item instead of failing.
    return if (value != 0f) this[value.toInt() - 1] else this[value.toInt()]
}

fun <T> MutableList<T>.clearAndAddAll(newList: List<T>): List<T> {
    this.clear()
    this.addAll(newList)
    return this
}

/**
 * Returns null for an empty list; on a tie the earlier element wins.
 */
fun List<Float>.closestValue(value: Float): Float? {
    return this.minByOrNull { abs(value - it) }
}

fun Double.format(digits: Int): String {
    return "%.${digits}f".format(this)
}

/**
 * Below 10000 the plain toString form is returned with no grouping; from 10000 the default-locale
 * DecimalFormat is used with a space as the grouping separator.
 */
fun Double.formatNumberWithSpaces(): String {
    return if (this >= 10000) {
        val formatter = NumberFormat.getInstance() as DecimalFormat
        val symbols = formatter.decimalFormatSymbols
        symbols.groupingSeparator = ' '
        formatter.decimalFormatSymbols = symbols
        formatter.format(this)
    } else {
        this.toString()
    }
}

fun Int.formatNumberWithSpaces(): String {
    return if (this >= 10000) {
        val formatter = NumberFormat.getInstance() as DecimalFormat
        val symbols = formatter.decimalFormatSymbols
        symbols.groupingSeparator = ' '
        formatter.decimalFormatSymbols = symbols
        formatter.format(this)
    } else {
        this.toString()
    }
}

/**
 * A daily rate of 0.8 percent times periodDays gives the rate per period r, and then the annuity
 * factor r + r/((1+r)^n - 1) is applied. For sum 10000, periodDays 14 and payments 2, r is 0.112,
 * the factor is about 0.5855 and the result is "5855". With periodDays 0 the factor is 0/0, which
 * is NaN, so an empty string is returned.
 */
fun annuityPayment(sum: Int, periodDays: Int, payments: Int): String {
    val dailyflatrate = 0.8
    val monthflatrate = periodDays * dailyflatrate
    val rate = monthflatrate / 100
    val monthlyRate = rate + rate / ((1 + rate).pow(payments) - 1)
    val monthlyPayment = sum * monthlyRate
    return if (!monthlyPayment.isNaN()) monthlyPayment.roundToInt().toString() else ""
}

fun firstPaymentData(periodDays: Int): String {
    val date = LocalDate.now().plusDays(periodDays.toLong())
    return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
}

fun calculateFullRefundDateData(
    term: Int,
): String {
    val calculatedDate = LocalDate
        .now()
        .plusDays(term.toLong())
    return calculatedDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
}

fun calculateDateReturn(currentPeriod: Float): String {
    println("cur $currentPeriod")
    // Day one of the period is today, so 30f gives today plus 29 days.
    val date = LocalDate.now().plusDays(currentPeriod.toLong() - 1)
    return date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
}

/**
 * Both bounds are inclusive and every value is truncated to Int first, so a sum of 4999.9 fails a
 * minimum of 5000.
 */
fun conditionSumAndTermRange(sum: Float, term: Float, product: CalculatedProduct): Boolean {
    return sum.toInt() in IntRange(
        product.sum.min.toInt(),
        product.sum.max.toInt()
    ) &&
            term.toInt() in IntRange(
        product.term.min.toInt(),
        product.term.max.toInt()
    )
}

fun conditionSumRange(sum: Float, product: CalculatedProduct): Boolean {
    return sum.toInt() in IntRange(
        product.sum.min.toInt(),
        product.sum.max.toInt()
    )
}

fun calculateTextRange(
    textFieldValue: String,
    endSymbol: String
): TextRange {

    // Gives a collapsed cursor. For text that is only digits it sits at the end; otherwise it goes
    // before the space and endSymbol, so "5000 ₽" with "₽" gives 4. Text shorter than endSymbol
    // plus one keeps the cursor at the end.
    return TextRange(
        if (textFieldValue.length >= endSymbol.length + 1 && textFieldValue.isNotEmpty()) {
            if (textFieldValue.toIntOrNull() != null) {
                textFieldValue.length
            } else {
                textFieldValue.length - (endSymbol.length + 1)
            }
        } else {
            textFieldValue.length
        }
    )
}
