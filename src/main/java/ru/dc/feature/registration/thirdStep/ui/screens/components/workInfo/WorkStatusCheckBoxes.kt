/*
 * Draws two stacked checkbox rows, one for pensioner status and one for idle status. It holds no
 * state of its own: each box shows the checked value passed in and forwards every toggle to its
 * own callback, so a box only changes once the caller updates that value.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.compose.checkmarkCheckboxDefaults

@Composable
fun WorkStatusCheckBoxes(
    pensionerText: String,
    pensionerChecked: Boolean,
    onPensionerChecked: (Boolean) -> Unit,

    idleText: String,
    idleChecked: Boolean,
    onIdleChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(start = 10.dp, top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Checkbox(
                checked = pensionerChecked,
                onCheckedChange = { onPensionerChecked(it) },
                modifier = Modifier.testTag(stringResource(R.string.pensi)),
                colors = checkmarkCheckboxDefaults()
            )
            Text(
                text = pensionerText,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // This box is independent of the pensioner box, so both can be checked at once.
            Checkbox(
                checked = idleChecked,
                onCheckedChange = { onIdleChecked(it) },
                modifier = Modifier.testTag(stringResource(R.string.idle)),
                colors = checkmarkCheckboxDefaults()
            )
            Text(
                text = idleText,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
    }
}
