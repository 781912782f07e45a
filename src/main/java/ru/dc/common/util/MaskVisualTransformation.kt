package ru.dc.common.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw input through [mask]: every '#' takes the next input character, other mask
 * characters are inserted as they are. Input longer than the mask is cut off.
 */
class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    private val placeholderCount = mask.count { it == MASK_CHAR }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.take(placeholderCount)
        val out = StringBuilder()
        var inputIndex = 0
        for (maskChar in mask) {
            if (inputIndex >= trimmed.length) break
            if (maskChar == MASK_CHAR) {
                out.append(trimmed[inputIndex])
                inputIndex++
            } else {
                out.append(maskChar)
            }
        }
        val transformed = out.toString()

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return 0
                var placeholders = 0
                for (i in mask.indices) {
                    if (mask[i] == MASK_CHAR) {
                        placeholders++
                        if (placeholders == offset) return (i + 1).coerceAtMost(transformed.length)
                    }
                }
                return transformed.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                val end = offset.coerceAtMost(mask.length)
                return mask.take(end).count { it == MASK_CHAR }.coerceAtMost(trimmed.length)
            }
        }
        return TransformedText(AnnotatedString(transformed), offsetMapping)
    }

    private companion object {
        const val MASK_CHAR = '#'
    }
}
