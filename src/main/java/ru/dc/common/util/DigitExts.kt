/*
 * Helpers that turn numbers and numeric strings into display text for amounts: two-decimal or
 * whole-number formatting, dot and comma swapping, clamping negatives to zero, date reformatting,
 * and Russian spelled-out rubles and kopecks through ICU. Null receivers mostly fall back to zero,
 * "0.00" or an empty string, while the BigDecimal string parsers throw on text that is not a plain
 * decimal. The withFractionalPartOrNot overloads use haveFractionPart to choose between the
 * whole-number and two-digit formatters.
 */
package ru.dc.common.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import com.ibm.icu.text.RuleBasedNumberFormat
import java.math.BigDecimal
import java.time.Year
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.absoluteValue
import org.joda.time.format.DateTimeFormat
import ru.dc.R

const val EMPTY_SUM_STRING = "0.00"


/**
 * String.format without a locale uses the default locale, so the separator may print as a comma;
 * null formats as zero.
 */
fun Double?.format2Digits(): String = String.format("%.2f", this ?: 0.0)

fun Float?.format2Digits(): String = String.format("%.2f", this ?: 0f)
fun Double?.numberWithoutFractionalPart(): String =
    String.format("%.0f", this ?: 0.0)

fun Float?.numberWithoutFractionalPart(): String =
    String.format("%.0f", this ?: 0f)

fun Double?.withFractionalPartOrNot(): String {
    // Going through toString keeps the short decimal form, so 0.1 stays 0.1 instead of the long
    // binary expansion that BigDecimal(Double) would give.
    val data = if (this != null) BigDecimal(this.toString()) else BigDecimal.ZERO
    // haveFractionPart is true for whole values, so 15.0 prints "15" and 15.5 prints "15.50".
    return if (data.haveFractionPart()) data.numberWithoutFractionalPart() else data.format2Digits()
}

fun String?.withFractionalPartOrNot(): String {
    // stringToBigDecimal throws NumberFormatException on text that is not a plain decimal, for
    // example one written with a comma.
    val data = this.stringToBigDecimal()
    return if (data.haveFractionPart()) data.numberWithoutFractionalPart() else data.format2Digits()
}

fun Float?.withFractionalPartOrNot(): String {
    return if (this.haveFractionPart()) this.numberWithoutFractionalPart() else this.format2Digits()
}

/**
 * True when the value divides evenly by 1, meaning it has no fractional part; null counts as 0.0
 * and so returns true.
 */
fun Number?.haveFractionPart(): Boolean {
    val number = this?.toDouble() ?: 0.0
    return (number % 1).equals(0.0)
}

/**
 * %.0f rounds half up, so 2.5 prints "3".
 */
fun BigDecimal?.numberWithoutFractionalPart(): String =
    String.format("%.0f", this ?: BigDecimal.ZERO)
fun BigDecimal?.format2Digits(): String =
    String.format(Locale.getDefault(), "%.2f", this ?: BigDecimal.ZERO)

/**
 * Преобразовывает дату из одного формата в другой
 *
 * @receiver дата для преобразования
 * @param pattern желаемый формат даты. Например "dd/MM/yyy HH:mm"
 * @param serverPattern формат даты в котором получили строку с даетой
 *
 * @return [String] отформатированная строка даты
 */
fun String?.formatDate(pattern: String, serverPattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return try {
        // Null or empty input gives an empty string.
        if (!this.isNullOrEmpty())
            DateTimeFormat.forPattern(serverPattern)
                .parseDateTime(this)
                .toString(DateTimeFormat.forPattern(pattern))
        else ""
    } catch (ex: IllegalArgumentException) {
        // Text that does not match serverPattern comes back unchanged, for example "22.09.2019"
        // with the default server pattern.
        this ?: ""
    }
}

/**
 * Null gives EMPTY_SUM_STRING rather than null, so callers always get a string.
 */
fun String?.replaceDotWithComma() = this?.replace('.', ',') ?: EMPTY_SUM_STRING
fun String?.replaceCommaToDot() = this?.replace(',', '.') ?: EMPTY_SUM_STRING

fun formatNowYyGetLastDigits(): Int {
    // The "uu" pattern keeps the last two digits of the year; the 0 fallback applies only if that
    // text is not an integer.
    val year = Year.now().format(DateTimeFormatter.ofPattern("uu"))
    return year.toIntOrNull() ?: 0
}

/**
 * Only null maps to 0.0; non-numeric text throws NumberFormatException from BigDecimal.
 */
fun String?.stringToDouble() = (
        if (this != null) BigDecimal(this).toDouble()
        else 0.0
        )

fun String?.stringToBigDecimal(): BigDecimal =
    if (this != null) BigDecimal(this)
    else BigDecimal.ZERO

fun BigDecimal.withoutNegativeNumber(): BigDecimal =
    if (this <= BigDecimal.ZERO)
        BigDecimal.ZERO
    else this


fun Double.withoutNegativeNumber(): Double {
    return if (this <= 0)
    0.0 else this
}


fun String?.getCleanDecimalString(): String {
    return if (!this.isNullOrEmpty()) {
        // Keeps the text before the first dot, so "1500.75" becomes "1500" and text without a dot
        // is returned whole.
        substringBefore('.')
    } else {
        "0.00"
    }
}

/**
 * Получить десятичную часть числа для примера взять 1 у 15.1
 *
 * @return [Int] десятичная часть числа
 */
fun Double.getFractionalPart(): Int {
    // Index 1 of divideAndRemainder is the remainder: for 15.1 it is 0.1, whose text after the dot
    // is "1", giving 1. For 15.05 the result is 5, because leading zeros are lost.
    val fraction = BigDecimal.valueOf(this).divideAndRemainder(BigDecimal.ONE)[1]
    return fraction.toString().substringAfter(delimiter = ".").toInt()
}

@Composable
fun Double.formatToRublesAndPennyString(): String {
    // The number words come from the default locale, but the replacements below expect Russian
    // words.
    val format = RuleBasedNumberFormat(Locale.getDefault(), RuleBasedNumberFormat.SPELLOUT)
    // toInt truncates toward zero and absoluteValue drops the sign, so -12.5 becomes 12.
    val absoluteQuantity = this.toInt().absoluteValue
    // Reads the digits after the decimal separator of the two-digit string.
    val pennies = this.format2Digits().replaceDotWithComma().substringAfter(',').toIntOrNull() ?: 0
    val rublesForms = pluralStringResource(
        R.plurals.rubles_plural,
        count = absoluteQuantity.toString().takeLast(2).toInt()
    )
    val pennyForms = pluralStringResource(
        R.plurals.penny_plural,
        count = pennies
    )
    return "${format.format(absoluteQuantity)} $rublesForms " +
        format.format(pennies).split(" ")
            .joinToString(" ") { if (it == "один") "одна" else if (it == "два") "две" else it } +
        " $pennyForms"
}


fun Double.toWords(): String {
    val ruleBasedNumberFormat = RuleBasedNumberFormat(Locale.getDefault(), RuleBasedNumberFormat.SPELLOUT)
    return ruleBasedNumberFormat.format(this) ?: ""
}

fun String.digitsOnly(): String = filter { it in '0'..'9' }

/**
 * True only for 0; every other value gives false.
 */
fun Int.toBoolean(): Boolean {
    return this == 0
}
