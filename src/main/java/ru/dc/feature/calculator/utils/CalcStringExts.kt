/*
 * String helpers that keep a unit suffix, after one space, at the end of calculator text fields,
 * and strip it again so the number can be parsed.
 */
package ru.dc.feature.calculator.utils

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Text that cannot be parsed reads as 0f.
 */
fun String.stringToFloatSafely(): Float {
    return this.toFloatOrNull() ?: 0f
}

fun String.checkEndSymbol(endSymbol: String): String {
    // The symbol counts as present only at the end, after a space.
    return if (
        !this.endsWith(" $endSymbol")
    ) {
        this
            .prepareStringWithRuble(endSymbol)
            .ifEmpty { "" }
    } else {
        this
    }
}

/**
 * Removes the symbol wherever it occurs before appending it, so "5000₽" becomes "5000 ₽".
 */
fun String.prepareStringWithRuble(endSymbol: String): String {
    return this.replace(endSymbol, "")
        .trim() + " $endSymbol"
}

fun String.addSpaceBeforeRuble(): String {
    return if (!this.endsWith(" ₽")) {
        this
            .prepareStringWithRuble("₽")
            .ifEmpty { "" }
    } else {
        this
    }
}

fun String.deleteEndSymbolRuble(): String {
    return this.replace("₽", "").trim()
}

fun String.deleteEndSymbolDn(): String {
    return this.replace("дн.", "").trim()
}

fun TextFieldValue.replaceAndTrim(
    endSymbol: String
): String {
    return this.text.replace(endSymbol, "").trim()
}

fun buildNewTextField(
    value: TextFieldValue,
    endSymbol: String,
    textWithEndSymbol: String
): TextFieldValue {
    // Text that already ends in the spaced suffix is replaced by textWithEndSymbol; any other text
    // is normalized. The cursor is then set just before the space and suffix, so "500" with "₽"
    // gives "500 ₽" with the cursor at 3.
    val textField = if (
        value.text.endsWith(" $endSymbol") && value.text.endsWith(endSymbol)
    ) {
        textWithEndSymbol
    } else {
        value.text.prepareStringWithRuble(endSymbol)
    }

    return TextFieldValue(
        text = textField,
        TextRange(textField.length - (endSymbol.length + 1))
    )
}
