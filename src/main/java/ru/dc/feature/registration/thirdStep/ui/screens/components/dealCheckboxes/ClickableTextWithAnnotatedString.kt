/*
 * Builds one styled string from three text parts in order. The first and third parts share one
 * color and font size, while the middle part gets its own, so a phrase stands out inside its
 * surrounding text.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import ru.dc.compose.cl_de767676

/**
 * Must be composable because the secondColor default reads MaterialTheme.colorScheme, which is
 * only available during composition.
 */
@Composable
fun clickableTextWithAnnotatedString(
    firstText: String = "",
    secondText: String = "",
    thirdText: String = "",
    fontSize: TextUnit = TextStyle.Default.fontSize,
    secondFontSize: TextUnit = TextStyle.Default.fontSize,
    color: Color = cl_de767676,
    secondColor: Color = MaterialTheme.colorScheme.primary
) = buildAnnotatedString {
    withStyle(
        style = SpanStyle(
            color = color,
            fontSize = fontSize
        )
    ) {
        append(firstText)
    }
    // By default the middle part is drawn in the theme's primary color.
    withStyle(
        style = SpanStyle(
            color = secondColor, fontSize = secondFontSize
        )
    ) {
        append(secondText)
    }
    // Reuses the first part's style so the text after the middle part matches the text before it.
    withStyle(
        style = SpanStyle(
            color = color,
            fontSize = fontSize
        )
    ) {
        append(thirdText)
    }
}
