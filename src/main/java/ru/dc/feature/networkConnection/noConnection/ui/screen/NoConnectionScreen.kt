/*
 * Shows a full-screen offline message with a tappable call-centre number. NoConnectionScreen wraps
 * the stateless NoConnectionContent with platform behaviour. It hides the toolbar and bottom
 * navigation, turns a tap on the number into a tel: URI opened through LocalUriHandler, and makes
 * Back close the whole activity. NoConnectionContent only lays out the picture, the message and
 * the contact line, and reports number taps through its callback.
 */
package ru.dc.feature.networkConnection.noConnection.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.compose.ClickableTextContactsOrLinks

/**
 * Blocking screen for a lost connection, built like ServerNotAvailableScreen: the bars are hidden,
 * the call-centre phone can be dialled, and Back closes the activity.
 */
@Composable
fun NoConnectionScreen(callbacks: BlockingScreenCallbacks) {
    val uriHandler = LocalUriHandler.current
    // This runs during composition, each time this composable runs.
    callbacks.showToolbarAndBottomNav(false)
    // The first callback argument is ignored and the second is used as the number, so a tap opens
    // a tel: URI built from it.
    NoConnectionContent { _, phone -> uriHandler.openUri("tel:$phone") }
    // Enabled unconditionally, so Back never returns to an earlier screen; it only calls
    // finishActivity.
    BackHandler(true) {
        callbacks.finishActivity()
    }
}

@Composable
fun NoConnectionContent(onClickNumberPhone: (String, String) -> Unit) {
    Surface {
        // With three children, SpaceBetween puts the spacer at the top, the contact block at the
        // bottom, and the picture with its message between them, with equal gaps above and below.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // This spacer only occupies the top slot of SpaceBetween; without it, the picture
            // block would be pinned to the top edge.
            Spacer(Modifier.size(1.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_no_internet),
                    contentDescription = stringResource(R.string.no_internet_connection),
                    modifier = Modifier
                        .height(200.dp)
                        .width(200.dp)
                )
                Text(
                    text = stringResource(R.string.no_internet_connection),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.no_connection_contacting_call_center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center
                )
                // The text and the link are the same phone_full string, tagged "phone", and taps
                // go straight to onClickNumberPhone.
                ClickableTextContactsOrLinks(
                    modifier = Modifier.padding(bottom = 32.dp),
                    text = stringResource(R.string.phone_full),
                    link = stringResource(R.string.phone_full),
                    tag = "phone",
                    onClick = onClickNumberPhone
                )
            }
        }
    }
}
