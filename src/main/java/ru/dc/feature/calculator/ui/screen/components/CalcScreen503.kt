/*
 * Shows a static service-unavailable block: a full-width column of three horizontally centred
 * texts (the 503 code, a description and a preloan message), then a divider, built only from
 * string resources.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R

@Composable
fun CalcScreen503(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Large 65 sp heading, centred by align in the column scope rather than by textAlign.
        Text(
            text = stringResource(R.string.error_503),
            modifier = modifier.align(Alignment.CenterHorizontally),
            fontSize = 65.sp,
            fontStyle = FontStyle.Normal
        )
        // The description also sets centred textAlign, so wrapped lines stay centred within the
        // text's own width.
        Text(
            text = stringResource(R.string.service_unavailable_description),
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 24.dp),
            fontSize = 20.sp,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.preloan),
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            fontSize = 20.sp,
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Center
        )
        // Each child modifier extends the caller's modifier, so caller settings repeat on every
        // text and on the divider.
        HorizontalDivider(modifier = modifier.padding(vertical = 8.dp))
    }
}
