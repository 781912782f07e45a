/*
 * Renders a consent row: a checkbox beside a column holding one clickable text, an optional second
 * clickable text and an optional error line. The caller owns the checked state and receives
 * toggles through onCheckedChange. Taps on the clickable texts go to onFirstClick or
 * onSecondClick, each given the tag that the clickable text reports. A private preview shows an
 * unchecked variant, a checked variant with an error, and a variant with two texts.
 */
package ru.dc.feature.offerTerms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.compose.checkmarkCheckboxDefaults
import ru.dc.ui.compose.ClickableTextContactsOrLinks

/**
 * Nothing is remembered here, so the box only changes when the parent passes a new checked value
 * after onCheckedChange fires. secondText and secondLabel both default to the same details string.
 */
@Composable
fun OfferTermsCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    showSecondText: Boolean = false,
    text: String,
    firstLabel: String = "",
    firstLink: String = "",
    secondText: String = stringResource(id = R.string.details),
    secondLabel: String = stringResource(id = R.string.details),
    secondLink: String = "",
    isError: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    onFirstClick: (String) -> Unit = {},
    onSecondClick: (String) -> Unit = {}
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag is the main text, so two boxes with identical text get the same tag.
        Checkbox(
            modifier = Modifier.testTag(text),
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = checkmarkCheckboxDefaults()
        )
        Column {
            // firstLabel is passed as the link and firstLink as the tag. The lambda ignores its
            // second argument and forwards only the tag.
            ClickableTextContactsOrLinks(
                modifier = modifier
                    .padding(start = 8.dp, bottom = 8.dp),
                text = text,
                link = firstLabel,
                tag = firstLink,
                textSizeClickable = 14.sp,
                onClick = { tag, _ ->
                    onFirstClick(tag)
                }
            )

            // When showSecondText is false, secondText, secondLabel and secondLink are never used.
            if (showSecondText) {
                ClickableTextContactsOrLinks(
                    modifier = modifier
                        .testTag(secondLabel)
                        .padding(start = 8.dp, bottom = 8.dp),
                    text = secondText,
                    link = secondLabel,
                    tag = secondLink,
                    textSizeClickable = 14.sp,
                    onClick = { tag, _ ->
                        onSecondClick(tag)
                    }
                )
            }

            // The error line does not depend on checked, so it can appear on a checked box, as in
            // the second preview.
            if (isError) {
                Text(
                    modifier = modifier.padding(start = 8.dp, bottom = 8.dp),
                    text = stringResource(R.string.term_is_not_valid),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

}

@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
private fun OfferTermsCheckBoxPreview() {
    DS2Theme {
        // FlowRow lets the three variants wrap onto new lines when the preview is too narrow.
        FlowRow(modifier = Modifier.padding(8.dp)) {

            OfferTermsCheckBox(
                checked = false, text = "terms.example"

            )

            OfferTermsCheckBox(
                checked = true, text = "terms.example", isError = true
            )

            // This variant turns on both optional parts together.
            OfferTermsCheckBox(
                showSecondText = true,
                checked = false,
                text = "terms.example",
                secondText = "такой то текст",
                isError = true
            )
        }
    }
}
