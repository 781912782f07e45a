/*
 * Draws a hint card and colours chosen fragments of its description. The description becomes an
 * annotated string by scanning from left to right. At each step the earliest occurrence of any
 * listed fragment is found, the plain text before it is appended, the fragment is appended in its
 * colour, and scanning resumes just after it. Every occurrence is coloured, not only the first.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Hint card: an icon beside a bold title and a description. Every part of the description listed
 * in descriptionAnnot (text to colour resource) is drawn in that colour.
 */
@Composable
fun CalcHintsBlock(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    description: String,
    descriptionAnnot: Map<String, Int> = emptyMap(),
) {
    val colors = descriptionAnnot.mapValues { colorResource(id = it.value) }
    val annotated = buildAnnotatedString {
        var start = 0
        // Empty keys are dropped because indexOf of an empty string returns start itself, so start
        // would never advance and the loop would not end.
        val parts = descriptionAnnot.keys.filter { it.isNotEmpty() }
        while (start < description.length) {
            // The nearest listed part after start; text before it is plain.
            val next = parts.mapNotNull { part -> description.indexOf(part, start).takeIf { it >= 0 }?.let { it to part } }
                .minByOrNull { it.first }
            if (next == null) {
                append(description.substring(start))
                break
            }
            append(description.substring(start, next.first))
            withStyle(SpanStyle(color = colors.getValue(next.second))) { append(next.second) }
            // Example: description "Pay 500 by Friday" with key "500" gives next = (4, "500").
            // "Pay " goes in plain, "500" goes in coloured, and start becomes 7. The next pass
            // finds nothing, so " by Friday" is appended plain and the loop breaks.
            start = next.first + next.second.length
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(40.dp)
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = annotated, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
        }
    }
}
