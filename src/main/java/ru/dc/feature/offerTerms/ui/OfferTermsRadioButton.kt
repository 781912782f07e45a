/*
 * Draws one labelled radio option in a row; the button reports clicks through onSelected, while
 * the caller holds the selected state and passes it back in.
 */
package ru.dc.feature.offerTerms.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OfferTermsRadioButton(
    modifier: Modifier = Modifier,
    textValue: String,
    selected: Boolean,
    onSelected: () -> Unit
) {
    Row(
        modifier.padding(start = 16.dp,
            top = 10.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier goes on both the Row and this button, and the label text is the
        // test tag, so tests find each option by its visible text.
        RadioButton(
            selected = selected,
            onClick = { onSelected() },
            modifier = modifier.testTag(textValue)
        )
        Text(
            text = textValue,
            fontSize = 14.sp
        )
    }
}
