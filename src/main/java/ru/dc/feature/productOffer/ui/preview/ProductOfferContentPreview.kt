/*
 * Renders a design-time preview of the offer card text, filling the string resource's format
 * argument with a sample card number passed through maskCardNumber. The function is private, so
 * only preview tooling reaches it.
 */
package ru.dc.feature.productOffer.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.common.util.maskCardNumber

@Preview
@Composable
private fun MaskCardPreviewPreview() {
    Text(
        text = stringResource(
            id = R.string.inst_offer_card_text,
            "4314090010071979".maskCardNumber()
        ),
        modifier = Modifier.padding(top = 16.dp)
    )
}
