/*
 * Builds styled text where each case-insensitive occurrence of the given words is underlined and
 * tagged, and all other text takes a highlight color. A tap on a tagged word is mapped back to the
 * matching list entries and their payloads. Building and tap handling share one annotation tag.
 */
package ru.dc.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.lanlatix.ocmbaseapp.util.MultipleSpan

import kotlin.math.max

import ru.dc.compose.cl_de767676

/**
 * Annotation tag that the builder pushes around each match and that the click handler looks up.
 */
private const val SPAN_TAG = "multipleTextSpan"

@Composable
@Suppress("LongParameterList")

internal fun <T> MultipleTextSpan(
    modifier: Modifier = Modifier,
    fullText: String,
    searchWords: List<MultipleSpan<T>>,
    color: Color = MaterialTheme.colors.primary,
    highlightColor: Color = cl_de767676,
    decoration: TextDecoration = TextDecoration.Underline,
    style: TextStyle = TextStyle(),
    onClick: (Int, T) -> Unit
) {

    val annotatedString = buildAnnotatedString {
        var startIndex = 0

        // Each word is quoted so regex characters in it match literally, and at each position the
        // alternatives are tried in list order.
        val multiple = searchWords.map { Regex.escape(it.text) }.joinToString(separator = "|")

        // For "Terms and Privacy" with words terms and privacy, the first match spans 0..4, so
        // endIndex is 5 and an empty gap comes before "Terms". The second spans 10..16, so " and "
        // is appended in the highlight color, then "Privacy".
        Regex("""$multiple""", option = RegexOption.IGNORE_CASE).findAll(fullText).forEach {
            val endIndex = it.range.last + 1

            withStyle(
                SpanStyle(
                    color = highlightColor
                )
            ) {
                append(fullText.substring(startIndex = max(0, startIndex), endIndex = it.range.first))
            }

            pushStringAnnotation(
                tag = SPAN_TAG,
                annotation = it.value,
            )

            withStyle(
                SpanStyle(
                    color = color,
                    textDecoration = decoration,
                )
            ) {
                append(fullText.substring(startIndex = it.range.first, endIndex = endIndex))
            }

            pop()

            startIndex = endIndex
        }
        withStyle(
            SpanStyle(
                color = highlightColor
            )
        ) {
            // Appends the text after the last match, or the whole text when nothing matched.
            append(fullText.substring(startIndex = max(0, startIndex)))
        }
    }

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = SPAN_TAG,
                start = offset,
                end = offset
            ).firstOrNull()?.let { result ->
                searchWords.forEachIndexed { index, span ->
                    if (span.text.equals(result.item, ignoreCase = true)) {
                        // The callback runs once for every entry whose text equals the match,
                        // ignoring case, so
                        // duplicate words fire it more than once.
                        onClick(index, span.payload)
                    }
                }
            }
        }
    )
}
