/*
 * Shows an amount field's raw text as a locale-formatted number while the stored text stays
 * unchanged. Text with at most one dot or comma is parsed and reformatted. Text with more
 * separators, or text that fails to parse, is displayed exactly as typed.
 */
package ru.dc.common.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat

class MaskMoneyVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        var result = text.text
        // Empty input skips formatting and is shown as an empty string.
        if (result.isNotEmpty()) {
            // todo заглушка из-за которой пока не работает ручной разделитель
            val overSeparator = result.filter {
                it == '.' || it == ','
            }.let {
                // More than one dot or comma in total, such as "1.2,3", leaves the text
                // unformatted.
                it.count() > LIMIT_COUNT_OF_SEPARATORS
            }

            result = if (!overSeparator) {
                // A comma takes priority when choosing the separator; with at most one separator
                // this picks whichever one is present.
                val decimalSeparator = if (text.text.contains(',')) "," else if (text.text.contains('.')) "." else ""
                val hasDecimalSeparator = text.text.contains(decimalSeparator)
                val indexDecimalSeparator = text.text.indexOf(decimalSeparator)
                try {
                    when {
                        // A trailing separator, as in "1234.", is removed and the integer is
                        // grouped, so the separator disappears from the display.
                        decimalSeparator.isNotEmpty()
                            && hasDecimalSeparator
                            && indexDecimalSeparator == text.text.lastIndex -> NumberFormat.getIntegerInstance()
                            .format(text.text.replace(decimalSeparator, "").toLong())

                        decimalSeparator.isNotEmpty()
                            && hasDecimalSeparator
                            && indexDecimalSeparator != text.text.lastIndex -> {
                            NumberFormat.getInstance().format(text.text.replaceCommaToDot().toDouble())
                        }

                        else -> NumberFormat.getIntegerInstance().format(text.text.toLong())
                    }
                } catch (ex: Exception) {
                    // Parse failures, such as letters or a number too long for Long, show the raw
                    // text.
                    text.text
                }
            } else text.text
        }

        val moneyOffsetTranslator = object : OffsetMapping {

            override fun originalToTransformed(offset: Int) = result.length

            override fun transformedToOriginal(offset: Int) = text.length
        }

        return TransformedText(
            AnnotatedString(result),
            moneyOffsetTranslator
        )
    }

    companion object {
        private const val LIMIT_COUNT_OF_SEPARATORS: Int = 1
    }
}
