/*
 * Builds text in which the first occurrence of a link is styled and tagged, and shows it so that a
 * tap on that span reports the tag and link to the caller. The composable builds the string once
 * for display, and its remembered tap handler builds it again to look up the annotation at the
 * tapped offset.
 */
package ru.dc.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * @param onClick - Тег, Ссылка
 */
@Composable
fun ClickableTextContactsOrLinks(
    modifier: Modifier = Modifier,
    text: String,
    link: String,
    tag: String = "",
    style: TextStyle = TextStyle.Default,
    decoration: TextDecoration = TextDecoration.None,
    colorClickableText: Color = MaterialTheme.colorScheme.primary,
    textSizeClickable: TextUnit = 16.sp,
    onClick: (String, String) -> Unit
) {
    val clickableText = clickableText(text, link, tag, decoration, colorClickableText, textSizeClickable)

    // The handler is remembered against every input, including onClick, so a new lambda is made
    // only when one of them changes. A tap outside the tagged span finds no annotation and does
    // nothing.
    val onClickClickableText = remember(text, link, tag, decoration, colorClickableText, textSizeClickable, onClick) {
        { offset: Int ->
            clickableText(text, link, tag, decoration, colorClickableText, textSizeClickable)
                .getStringAnnotations(tag, offset, offset).firstOrNull()?.let { annotation ->
                    onClick(annotation.tag, annotation.item)
                }
            Unit
        }
    }

    ClickableText(
        modifier = modifier,
        text = clickableText,
        style = style,
        onClick = onClickClickableText
    )
}

fun clickableText(
    text: String,
    link : String,
    tag : String,
    textDecoration: TextDecoration = TextDecoration.None,
    colorClickableText: Color,
    textSizeClickable: TextUnit = 16.sp
) : AnnotatedString {
    val buildAnnotatedString =  AnnotatedString.Builder()
    val indexOf = text.indexOf(link)
    // The value is the exclusive end of the span: for text "Call 123" and link "123", indexOf is 5
    // and the style and annotation cover offsets 5 to 8.
    val linkLength = indexOf + link.length
    buildAnnotatedString.append(text)
    buildAnnotatedString.addStyle(
        SpanStyle(
            colorClickableText,
            textSizeClickable,
            textDecoration = textDecoration
        ), indexOf, linkLength
    )
    buildAnnotatedString.addStringAnnotation(
        tag = tag,
        annotation = link,
        start = indexOf, end = linkLength
    )
    return buildAnnotatedString.toAnnotatedString()
}
