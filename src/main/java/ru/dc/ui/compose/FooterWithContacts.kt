/*
 * Builds a horizontally centred footer column with a grey label followed by a clickable phone
 * contact. Clicks are forwarded unchanged to onClickContacts, which receives two String arguments
 * supplied by ClickableTextContactsOrLinks.
 */
package ru.dc.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R

@Composable
fun FooterWithContacts(
    modifier: Modifier = Modifier,
    onClickContacts: (String,String) -> Unit,
) {
    // Vertical centring only has an effect when the caller's modifier gives the column more height
    // than its content.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        // Выравнивание текста по центру по вертикали
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.leftmenu_footer),
            color = colorResource(id = R.color.cl_de767676),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        // The same phone string resource fills both of its first two text arguments, with the
        // literal type "phone".
        ClickableTextContactsOrLinks(
            Modifier.padding(vertical = 8.dp),
            stringResource(R.string.phone_full_mfknf),
            stringResource(R.string.phone_full_mfknf),
            "phone",
            onClick = onClickContacts
        )
    }
}
