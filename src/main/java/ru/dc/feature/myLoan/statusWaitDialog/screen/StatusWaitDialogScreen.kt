/*
 * Shows a full-screen waiting state for a loan status: an image, the title and optional subtitle
 * from the args, a progress spinner, a footer text and a tappable phone number. Taps on the phone
 * number go through the platform URI handler as a tel: URI. A lifecycle-bound screen event passes
 * the prolongation-paid review event to the caller's callback.
 */
package ru.dc.feature.myLoan.statusWaitDialog.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.common.events.ReviewEvent
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.ui.compose.ClickableTextContactsOrLinks

/**
 * The caller's modifier is chained onto the outer Column and also onto every child, so anything it
 * carries applies to each element as well as to the screen.
 */
@Composable
internal fun StatusWaitDialogScreen(
    modifier: Modifier = Modifier,
    data: StatusWaitDialogArgs,
    askReviewCallback: (ReviewEvent) -> Unit
) {
    // Read once during composition so the click lambda below can open the dial URI without
    // touching composition locals.
    val handler = LocalUriHandler.current
    Column(modifier = modifier
        .fillMaxSize()
        .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = modifier.size(39.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_wait),
            contentDescription = stringResource(id = R.string.status_enroll_wait),
            modifier = modifier.size(150.dp)
        )
        // Fills the space left under the image, and SpaceAround spreads the title, optional
        // subtitle, spinner and footer evenly across it.
        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                text = data.title,
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 26.dp),
                textAlign = TextAlign.Center,
                fontSize = 28.sp
            )
            // An empty subtitle is skipped entirely, so SpaceAround then spaces one fewer item.
            if (data.subTitle.isNotEmpty()){
                Text(
                    text = data.subTitle,
                    modifier = modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 26.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp
                )
            }
            Spacer(modifier = modifier.size(15.dp))
            // The spinner's test tag comes from a string resource, so UI tests can look it up by
            // the same resource text.
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = modifier
                        .testTag(stringResource(R.string.in_progress))
                        .padding(32.dp)
                )
            }

            Text(
                text = stringResource(id = R.string.leftmenu_footer), textAlign = TextAlign.Center,
                fontSize = 16.sp
            )
            // The link is the same phone string as the visible text, so a tap dials exactly
            // what is displayed. The tag must match the "phone" check in onClick, or the tap does
            // nothing.
            ClickableTextContactsOrLinks(
                modifier = modifier.padding(vertical = 8.dp),
                text = stringResource(R.string.phone_full),
                link = stringResource(id = R.string.phone_full),
                tag = "phone",
                onClick = { tag, value ->
                    if (tag == "phone") handler.openUri("tel:$value")
                }
            )
        }
    }
    // Runs after the Column is set up and hands ReviewEvent.PROLONGATION_PAYED to the caller; when
    // it fires is decided by ScreenEventByLifecycle, not by this screen.
    ScreenEventByLifecycle({
        askReviewCallback(ReviewEvent.PROLONGATION_PAYED)
    })
}
