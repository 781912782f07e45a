/*
 * Shows the empty state of the application history: an image, two centred messages, a contacts
 * footer and, when the UI data allows it, a button to make a new application. Both user actions
 * are handed to the callbacks object rather than handled here. While the content lives, it pushes
 * a screen name onto the shared analytics screen stack on create and pops it on destroy.
 */
package ru.dc.feature.appHistory.ui.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.appHistory.model.AppHistoryDataCallbacks
import ru.dc.feature.appHistory.model.AppHistoryEmptyUiData
import ru.dc.ui.compose.FooterWithContacts
import ru.dc.ui.compose.GreenButton

@Composable
fun AppHistoryEmptyContent(
    data: AppHistoryEmptyUiData,
    dataCallbacks: AppHistoryDataCallbacks
) {
    // Pushing on ON_CREATE and popping on ON_DESTROY pairs the two calls over one lifecycle. The
    // screen name then stays on the analytics stack only while this content exists. Other
    // lifecycle events are ignored.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            AnalyticEventsInitializer.stackScreen.push("fragment_empty_app_history")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    }
    // The content has fixed heights, such as the 180dp image and the 120dp gap above the first
    // message. Vertical scrolling lets it move on short screens instead of being cut off.
    Column(
        modifier = Modifier
            .padding(15.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.thumbleweed),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
        )
        // The 120dp top padding sets the headline message well apart from the image above it.
        Text(
            text = stringResource(id = R.string.you_have_not_agreements),
            modifier = Modifier.padding(top = 120.dp),
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.you_can_make_application),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // The footer appears whether or not the application button is shown. Its click goes
        // straight to the contacts callback.
        FooterWithContacts(
            onClickContacts = dataCallbacks.onClickContacts,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 26.dp)
        )
        // The button is drawn only when isShowButton is true; otherwise the column ends at the
        // footer.
        if (data.isShowButton) {
            GreenButton(
                modifier = Modifier.padding(16.dp),
                buttonText = R.string.make_application,
                onClick = {
                    dataCallbacks.onMakeApplication()
                },
            )
        }
    }
}
