/*
 * Renders a top-aligned column of gray 14sp agreement texts whose annotated spans are tappable and
 * report their annotation item to the caller. Annotated strings at positions 0 and 1 come first,
 * then every plain string with 16dp top spacing, then one more annotated string taken from the end
 * of the list. Taps are resolved by character offset to string annotations, so only characters
 * covered by an annotation produce a callback.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R

/**
 * With four annotated strings a0..a3 and two texts t0, t1 the drawn order is a0, a1, t0, t1, a3,
 * and a2 is not shown; with two or fewer annotated strings nothing follows the plain texts.
 */
@Composable
fun DealTextColumn(
    modifier: Modifier = Modifier,
    annotatedStrings: List<AnnotatedString>,
    text: List<String>,
    onClickOnSpan: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        annotatedStrings.firstOrNull()?.let { annString ->
            ClickableText(
                text = annString,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = R.color.cl_de767676),
                    fontSize = 14.sp,
                ),
                onClick = { offset ->
                    annString.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).lastOrNull()?.let {
                        // Any tag matches here; when several annotations cover the tapped offset
                        // the last one returned wins, and taps outside every annotation do
                        // nothing.
                        onClickOnSpan(it.item)
                    }
                }
            )
        }
        // getOrNull keeps a one-element list from throwing, in which case only the first entry is
        // drawn.
        annotatedStrings.getOrNull(1)?.let { annString ->
            ClickableText(
                text = annString,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = R.color.cl_de767676),
                    fontSize = 14.sp,
                ),
                onClick = { offset ->
                    annString.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).lastOrNull()?.let {
                        onClickOnSpan(it.item)
                    }
                }
            )
        }
        // An empty list adds no padded rows, so the trailing annotated string then sits directly
        // under the second one.
        text.forEach {
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = it,
                color = colorResource(id = R.color.cl_de767676),
                fontSize = 14.sp,
            )
        }
        // Taken by position from the end, skipping the entries already drawn above.
        annotatedStrings.drop(2).lastOrNull()?.let { annString ->
            ClickableText(
                text = annString,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(id = R.color.cl_de767676),
                    fontSize = 14.sp,
                ),
                onClick = { offset ->
                    annString.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).lastOrNull()?.let {
                        onClickOnSpan(it.item)
                    }
                }
            )
        }
    }
}
