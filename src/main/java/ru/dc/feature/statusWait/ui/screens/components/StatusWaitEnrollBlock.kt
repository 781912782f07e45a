/*
 * Lays out a centered column: a padded progress spinner, the contact-centre text, then the phone
 * number as a tappable link opened through the platform uri handler.
 */
package ru.dc.feature.statusWait.ui.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.ui.compose.ClickableTextContactsOrLinks

/**
 * Bottom of the wait screen while the money is being enrolled: a spinner, then the contact-centre
 * text with its phone number, which dials on tap.
 */
@Composable
fun StatusWaitEnrollBlock(modifier: Modifier = Modifier) {
    val handler = LocalUriHandler.current
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.padding(32.dp))
        }
        Text(
            text = stringResource(id = R.string.leftmenu_footer),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
        )
        // The same string is shown and passed as the link, so the value given to onClick is the
        // number the user sees; only a click tagged PHONE_TAG opens a tel: uri with it.
        ClickableTextContactsOrLinks(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(R.string.phone_full),
            link = stringResource(id = R.string.phone_full),
            tag = PHONE_TAG,
            onClick = { tag, value ->
                if (tag == PHONE_TAG) handler.openUri("tel:$value")
            }
        )
    }
}

/**
 * Links the clickable span to the check in onClick; both sides must use this one value.
 */
private const val PHONE_TAG = "phone"
