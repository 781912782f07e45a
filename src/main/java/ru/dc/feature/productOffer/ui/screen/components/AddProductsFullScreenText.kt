/*
 * Shows a full-screen, scrollable text page with an optional bold title, grey body text and two
 * buttons labelled from the yes and no string resources. The system back gesture and both buttons
 * all call the same backClick, so the caller must remove the screen itself and cannot tell which
 * action was taken.
 */
package ru.dc.feature.productOffer.ui.screen.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.ui.compose.GreenButton

@Composable
fun AddFullScreenText(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    backClick: () -> Unit,
) {
    // Routes system back to backClick, in place of the default back navigation, while this
    // composable is in composition.
    BackHandler { backClick() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Scroll comes before padding, so the 32dp side inset sits inside the scrolling area, and
        // the buttons scroll with the text instead of being pinned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(
                    state = rememberScrollState()
                )
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title skips the heading and its 21dp padding, so the body text starts at
            // the top.
            if (title.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(vertical = 21.dp),
                    text = title,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            Text(
                text = text,
                color = colorResource(id = R.color.cl_de767676),
                fontSize = 14.sp
            )

            GreenButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                buttonText = R.string.yes,
                onClick = backClick,
            )

            // Uses the same callback as the yes button, so a no answer is not reported separately.
            TextButton(
                onClick = backClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
            ) {
                Text(text = stringResource(id = R.string.no))
            }
        }
    }
}
