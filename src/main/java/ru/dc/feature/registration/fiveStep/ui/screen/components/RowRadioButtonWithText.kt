/*
 * Draws a radio button and its label in a full-width row, with both vertically centred. A tap on
 * either the button or the label calls onClickRb, so the text acts as a larger touch target. The
 * enabled flag controls both parts: it blocks their clicks and sets their alpha through
 * alphaSwitchDisabledState.
 */
package ru.dc.feature.registration.fiveStep.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp

import ru.dc.common.util.alphaSwitchDisabledState

@Composable
fun RowRadioButtonWithText(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    textValue: String,
    testTag: String = "",
    onClickRb: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = checked,
            onClick = { onClickRb() },
            modifier = Modifier
                .testTag(testTag)
                .alpha(enabled.alphaSwitchDisabledState())
                .align(Alignment.CenterVertically),
            enabled = enabled,
        )

        Text(
            text = textValue,
            modifier = Modifier
                .clickable(enabled = enabled, onClick = onClickRb)
                .alpha(enabled.alphaSwitchDisabledState())
                .align(Alignment.CenterVertically),
            fontSize = 18.sp,
        )
    }
}
