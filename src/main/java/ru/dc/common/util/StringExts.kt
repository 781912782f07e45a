/*
 * String helpers for rounding currency, checking Cyrillic input, normalizing and masking phone
 * numbers, and masking card numbers.
 */
package ru.dc.common.util

import android.text.TextUtils
import android.util.Log
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct

private const val TAG = "around_method"

/**
 * Empty input becomes "0.0" and a comma becomes a decimal point. The value is rounded half-up to a
 * whole number and formatted with Russian digit grouping, so "1234,5" becomes 1235 and then "1
 * 235". Any parse failure is logged and returns "0".
 */
fun String.roundCurrency(): String {
    return try {
        this
            .ifEmpty { "0.0" }
            .replace(',', '.')
            .toBigDecimal()
            .setScale(0, RoundingMode.HALF_UP)
            .let {
                NumberFormat
                    .getInstance(Locale("ru", "RU"))
                    .format(it)
            }
    } catch (e: Exception) {
        Log.d(
            TAG,
            "Failed to round the number. Input string is $this",
        )
        "0"
    }
}

fun String.isStubOrEmpty(): Boolean {
    return this == "Stub!" || isEmpty()
}

fun String.isNotStubAndNotEmpty(): Boolean {
    return this != "Stub!" && isNotEmpty()
}

fun String.isRussianLetters(): Boolean {
    // Inside the class, ",-." is a range from comma to period, so it admits comma, hyphen and
    // period.
    return this.matches("[а-яёА-ЯЁ ,-.]+".toRegex())
}

fun String.isRussianLettersWithoutSpace(): Boolean {
    return this.matches("[а-яёА-ЯЁ,-]+".toRegex())
}

fun String.isRussianLettersWithoutSymbols(): Boolean {
    return this.matches("[а-яёА-ЯЁ ]+".toRegex())
}

/**
 * The rebuilt string equals the original, and replaceFirst swaps the first occurrence of the first
 * character, which is index 0. So "89991234567" becomes "79991234567".
 */
fun String.replaceFirstCharPhone(): String = if (this.isNotEmpty()) {
    this[0]
        .plus(this.substring(1))
        .replaceFirst(this[0], '7', true)
} else {
    this
}

/**
 * Finds the first uppercase character, then the first index of that character, and cuts from
 * there, so "abCdE" gives "CdE".
 */
fun String.sliceUntilFirstUppercaseChar(): String {
    // Throws if the string contains no uppercase character
    val index = indexOfFirst { char ->
        char == first {
            it.isUpperCase()
        }
    }

    return this.substring(index)
}

/**
 * Returns the number with its mask. A leading +, 7 or 8 becomes 7, which the mask's leading # then
 * shows. Other input keeps its text and gets a fixed +7 prefix in the mask.
 */
fun String.replaceFirstCharPhoneWithMask(): Pair<String, String> {
    return if (this.isNotEmpty() && this.first() in listOf('+', '7', '8')) {
        (replaceFirstCharPhone() to "+# (###) ###-##-##")
    } else {
        (this to "+7 (###) ###-##-##")
    }
}

fun String.addPhoneCode(): String {
    val rawNumber = this
    // A 10-digit number gets the country digit 7 in front.
    return if (rawNumber.length == 10) {
        "7$rawNumber"
    } else {
        rawNumber
    }
}

fun String.isValidPhone(): Boolean {
    // Only the length is checked, not whether the characters are digits.
    return !TextUtils.isEmpty(this) && this.length == 11
}

/**
 * Null gives "". For example, "+7 (999) 123-45-67" becomes "79991234567".
 */
fun CharSequence?.clearPhoneSymbols(): String {
    return this
        ?.toString()
        ?.filter {
            it != '(' && it != ')' && it != '-' && it != '+'
        }?.replace(" ", "")
        ?: ""
}

fun String.isEmptyOrBlank(): Boolean {
    return this.isEmpty() || this.isBlank()
}

fun String.isNotEmptyAndNotBlank(): Boolean {
    return !this.isEmpty() && !this.isBlank()
}

/**
 * True when any product has the given type.
 */
fun List<AdditionalProduct>.findProduct(type: String): Boolean {
    var isNotAdditionalProduct = false

    if (this.any { it.type == type }) {
        isNotAdditionalProduct = true
    }

    return isNotAdditionalProduct
}

/**
 * With the default of 4, "1234567812345678" becomes "1234********5678". Strings of 8 or fewer
 * characters are returned unchanged.
 */
fun String.maskCardNumber(visibleDigits: Int = 4): String {
    if (this.length <= 2 * visibleDigits) return this

    val firstPart = this.take(visibleDigits)
    val lastPart = this.takeLast(visibleDigits)
    val maskedPart = "*".repeat(this.length - 2 * visibleDigits)

    return firstPart + maskedPart + lastPart
}
