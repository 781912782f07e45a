/*
 * Builds a vertically scrolling Compose section that shows a centred heading, a description, and
 * one card for each item in the supplied UI data. The description inserts the data's time value
 * into a string resource and then appends a bold partner phrase. Each card shows the item's
 * percent badge, a logo loaded asynchronously through Coil, labelled sum and period values, and a
 * green button. Tapping a button passes that item's partner URL up through the callback given to
 * the top-level composable, so the caller decides what to do with the link.
 */
package ru.dc.feature.statusRejected.ui.screens.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray

import ru.dc.R
import ru.dc.compose.cl_d1d3d4
import ru.dc.feature.statusRejected.model.RejectedShowcaseUiData
import ru.dc.ui.compose.GreenButton

/**
 * The whole list lives in a plain scrolling Column rather than a lazy list, so every item card is
 * composed even when it is off screen. The click callback is handed unchanged to each item.
 */
@Composable
fun ShowcaseRefusedContent(
    modifier: Modifier = Modifier,
    data: RejectedShowcaseUiData,
    onClickShowcaseButton: (url: String) -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions. Because this Column
    // scrolls vertically, placing it inside another vertically scrolling parent with unbounded
    // height would fail at measurement.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(id = R.string.status_deny_refused_showcase),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = buildAnnotatedString {
                // data.time fills the format argument of the description resource. The bold phrase
                // is appended directly after it with no separator, so any spacing between the two
                // must come from the resource text itself.
                append(stringResource(id = R.string.status_deny_describe_refused_showcase, data.time))
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.status_deny_describe_refused_showcase_partners))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        // Items appear in list order. An empty list leaves only the heading and the description.
        data.refusedShowcaseItems.forEach {
            RefusedShowcaseItem(item = it, onClickButton = onClickShowcaseButton)
        }
    }
}

/**
 * The modifier parameter is reused for the outer card and for every nested element. Any modifier a
 * caller passes in is therefore applied to each of those elements as well; the call above passes
 * only the default.
 */
@Composable
fun RefusedShowcaseItem(
    modifier: Modifier = Modifier,
    item: RefusedShowcaseArray.RefusedShowcaseDto,
    onClickButton: (partnerUrl: String) -> Unit
) {
    // Padding comes before the border in the chain, so the 16dp gap sits outside the 1dp stroke.
    Card(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.showcase_card_stroke),
            ),
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 5.dp
        )
    ) {
        Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
            // This is a small rounded badge on a fixed grey container holding the uppercased
            // percent text.
            Card(
                modifier = modifier.padding(horizontal = 9.dp, vertical = 2.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = cl_d1d3d4
                ),
            ) {
                Text(
                    item.percent.uppercase(),
                    modifier = modifier.padding(horizontal = 9.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = TextStyle(fontSize = 13.sp, letterSpacing = 2.sp),
                    textAlign = TextAlign.Start
                )
            }
            // The content lambda only draws the current painter through
            // SubcomposeAsyncImageContent, with no separate loading or error slot. FillHeight
            // scales the logo to fill the fixed 70dp height.
            SubcomposeAsyncImage(
                model = item.logoUrl,
                contentDescription = "",
                modifier = modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth()
                    .height(70.dp),
                contentScale = ContentScale.FillHeight
            ) {
                SubcomposeAsyncImageContent()
            }
            // An alpha of 0.2 fades the onBackground colour so the divider stays subtle.
            HorizontalDivider(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .alpha(0.2f),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.onBackground
            )
            // Labels are drawn at 0.6 alpha and 10sp, while the values beneath them use full
            // opacity and 16sp, which sets up the label/value hierarchy.
            Text(
                text = stringResource(id = R.string.summa).uppercase(),
                modifier = modifier
                    .padding(top = 28.dp)
                    .alpha(0.6f),
                color = MaterialTheme.colorScheme.onBackground,
                style = TextStyle(fontSize = 10.sp, letterSpacing = 0.15.sp),

            )
            Text(
                text = item.sum,
                modifier = modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = TextStyle(fontSize = 16.sp, letterSpacing = 0.01.sp),
                lineHeight = 5.sp
            )
            Text(
                text = stringResource(id = R.string.limitation).uppercase(),
                modifier = modifier.alpha(0.6f),
                color = MaterialTheme.colorScheme.onBackground,
                style = TextStyle(fontSize = 10.sp, letterSpacing = 0.15.sp)
            )
            Text(
                text = item.period,
                modifier = modifier.padding(bottom = 16.dp),
                color = MaterialTheme.colorScheme.onBackground,
                lineHeight = 5.sp,
                style = TextStyle(fontSize = 16.sp, letterSpacing = 0.01.sp),
            )
            // The click sends item.partnerUrl to the callback, not the button text, so the
            // displayed label and the target link can differ.
            GreenButton(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                buttonTextString = item.button.uppercase()
            ) { onClickButton(item.partnerUrl) }

        }
    }

}
