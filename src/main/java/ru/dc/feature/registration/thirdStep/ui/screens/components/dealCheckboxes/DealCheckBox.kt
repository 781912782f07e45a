/*
 * Draws one agreement row: a checkbox beside text whose link part can be tapped, with an optional
 * error line under the text. Checked state is owned by the caller and only flows in through
 * checked and back out through onCheckedChange. The label is built by
 * clickableTextWithAnnotatedString from the text, link, tag, size and color parameters. When error
 * is true, the label takes focus once and the error message is shown.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.ClickableText
import ru.dc.R
import ru.dc.compose.checkmarkCheckboxDefaults
import ru.dc.compose.cl_de767676

@Composable
fun DealCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    error: Boolean = false,
    text: String = "",
    linkText: String = "",
    linkTag: String = "",
    testTag: String = "",
    contentPadding: PaddingValues = PaddingValues(top = 16.dp, end = 16.dp, bottom = 16.dp),
    textSize: TextUnit = TextStyle.Default.fontSize,
    linkSize: TextUnit = TextStyle.Default.fontSize,
    textColor: Color = cl_de767676,
    linkColor: Color = MaterialTheme.colorScheme.primary,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (Int) -> Unit = { },
) {
    // Kept across recompositions so the same requester stays attached to the label that the error
    // effect focuses.
    val requester = remember { FocusRequester() }
    // The default contentPadding leaves the start edge at 0 dp, so the checkbox sits at the row's
    // leading edge unless the caller passes other padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(contentPadding)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The align modifier overrides the row's Top alignment for the checkbox only. When the
            // error line grows the text column, the checkbox centers against the taller column.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag(testTag),
                colors = checkmarkCheckboxDefaults(),
            )

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // ClickableText calls onClick with the character offset of the tap, not a tag. The
                // caller must map that offset to the link itself.
                ClickableText(
                    text = clickableTextWithAnnotatedString(
                        text,
                        linkText,
                        linkTag,
                        textSize,
                        linkSize,
                        textColor,
                        linkColor,
                    ),
                    modifier = Modifier
                        .focusRequester(requester)
                        .focusable(),
                    onClick = onLinkClick,
                )
                if (error) {
                    // Move focus to the agreement text when it is flagged as an error
                    LaunchedEffect(Unit) {
                        // The Unit key runs this once when the error branch enters composition. If
                        // error goes false and then true again, the effect restarts and focus is
                        // requested again.
                        requester.requestFocus()
                    }

                    Text(
                        text = stringResource(R.string.step_three_deal_error),
                        modifier = Modifier.padding(start = 0.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
        }
    }
}
