/*
 * Renders a full-screen blocking screen for when the server cannot be reached.
 * ServerNotAvailableScreen hides the toolbar and bottom navigation through the callbacks and opens
 * the dialer via a tel: URI when the support phone is tapped. It also turns the back press into
 * finishing the activity. ServerNotAvailableContent lays out an image, a bold title and a retry
 * hint, with a footer holding the support phone line. The footer passes the phone-click lambda
 * down unchanged to ClickableTextContactsOrLinks.
 */
package ru.dc.feature.networkConnection.serverNotAvailable.ui.screen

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
import androidx.compose.ui.unit.sp

import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.compose.ClickableTextContactsOrLinks
import ru.dc.R

@Composable
fun ServerNotAvailableScreen(blockingScreenCallbacks: BlockingScreenCallbacks) {
    // This holds the UriHandler rather than an Android Context; it is only used to open the tel:
    // URI.
    val context = LocalUriHandler.current
    // Sits directly in the composable body, so it runs again on every recomposition and keeps
    // passing false to hide the bars.
    blockingScreenCallbacks.showToolbarAndBottomNav(false)
    // The lambda ignores its first argument and builds the URI from the second as-is, so the phone
    // string becomes "tel:" followed by that text.
    ServerNotAvailableContent { _, phone -> context.openUri("tel:$phone") }
    // Enabled unconditionally, so back never pops to an earlier screen; it closes the activity
    // instead.
    BackHandler(true) {
        blockingScreenCallbacks.finishActivity()
    }
}

@Composable
fun ServerNotAvailableContent(onClickNumberPhone: (String, String) -> Unit) {
    Surface {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween and three children, this 1dp spacer takes the top slot, which
            // leaves the info block centred between it and the bottom footer. Without it, the info
            // block would sit at the top.
            Spacer(Modifier.size(1.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.server_unavailable),
                    contentDescription = stringResource(R.string.server_unavailable),
                    modifier = Modifier
                        .height(200.dp)
                        .width(200.dp)
                )
                Text(
                    text = stringResource(R.string.server_unavailable),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
                // The two padding calls stack, giving 8dp on top and 32dp on each side.
                Text(
                    text = stringResource(R.string.try_again_later),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 32.dp),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            ServerNotAvailableFooter(
                modifier = Modifier.fillMaxWidth(),
                onClickNumberPhone
            )
        }
    }
}

@Composable
fun ServerNotAvailableFooter(
    modifier: Modifier = Modifier,
    onClickNumberPhone: (String, String) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.no_connection_contacting_technical_support),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
        // text and link are the same string, so the whole phone line is the clickable span
        // tagged "phone".
        ClickableTextContactsOrLinks(
            modifier = Modifier.padding(bottom = 32.dp),
            text = stringResource(R.string.phone_full),
            link = stringResource(R.string.phone_full),
            tag = "phone",
            onClick = onClickNumberPhone
        )
    }
}
