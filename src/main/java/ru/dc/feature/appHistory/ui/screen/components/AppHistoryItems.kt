/*
 * Renders the building blocks of an expandable application-history list in Compose: a hint line, a
 * divider, an application header with a loading bar, a documents group header, single document
 * links and a block of label/value property rows. Only the two header composables hold state, an
 * expanded flag kept with remember, and they report each click upward through callbacks. Showing
 * or hiding the child rows under a header is left to the caller. The shared 30.dp horizontal inset
 * lets the pieces line up when stacked in one list.
 */
package ru.dc.feature.appHistory.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.cl_d1d3d4
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocument
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties
import ru.dc.feature.appHistory.model.data.Entity

/**
 * The two chained padding modifiers add up, giving 30.dp on each side and 8.dp below the hint text
 * only.
 */
@Composable
internal fun ExpandableListApplicationHint() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
            .padding(0.dp, 0.dp, 0.dp, 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.click_by_link),
            fontSize = 18.sp,
            style = TextStyle.Default
        )
    }
}

/**
 * The divider is inset by 30.dp inside a full-width row, so it spans the same width as the text of
 * neighbouring items.
 */
@Composable
internal fun ExpandableListSplitter() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            color = cl_d1d3d4,
        )
    }
}

/**
 * clickable comes after padding, so the 30.dp side and 8.dp vertical insets are not part of the
 * touch area.
 */
@Composable
internal fun ExpandableListApplicationDocument(
    document: ApplicationHistoryDocument,
    onDocumentClick: () -> Unit)
{
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp, vertical = 8.dp)
            .clickable { onDocumentClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = document.name,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            style = TextStyle.Default
        )
    }
}

@Composable
internal fun ExpandableListApplicationDocuments(
    documents: ApplicationHistoryDocuments,
    onAppDocsClick: (Entity) -> Unit
) {
    // This flag lives only in this composable and is lost if the item leaves composition; the
    // callback never receives it, so the caller must track its own expanded state.
    var isExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp, vertical = 8.dp)
            .clickable {
                // The flag is flipped before the callback runs, so the arrow changes on the same
                // click that notifies the caller.
                isExpanded = !isExpanded
                onAppDocsClick(documents)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween in the row pushes the arrow icon to the right edge while the title stays at
        // the start.
        Text(
            text = documents.title,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            textAlign = TextAlign.Start,
            style = TextStyle.Default
        )

        // The arrow follows only the local flag, not whether the caller actually shows any
        // documents.
        Icon(
            painter = painterResource(if (isExpanded) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down),
            contentDescription = ""
        )
    }
}

/**
 * Shows three label/value rows: amount, contract date and status, with each value pushed to the
 * right edge by SpaceBetween.
 */
@Composable
internal fun ExpandableListApplicationProperties(
    properties: ApplicationHistoryProperties
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.summa),
                fontSize = 16.sp,
                style = TextStyle.Default
            )
            // A null amount does not hide the row; the sum_value template is still formatted, with
            // an empty argument in place of the amount.
            Text(
                text = stringResource(id = R.string.sum_value, properties.amount ?: ""),
                fontSize = 16.sp,
                style = TextStyle.Default
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.date_contract),
                fontSize = 16.sp,
                style = TextStyle.Default
            )
            // The date string is shown exactly as stored, with no formatting applied here.
            Text(
                text = properties.date,
                fontSize = 16.sp,
                style = TextStyle.Default
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.status),
                fontSize = 16.sp,
                style = TextStyle.Default
            )

            // status holds a string resource id rather than text, so the displayed wording comes
            // from the app resources for the current locale.
            Text(
                text = stringResource(id = properties.status),
                fontSize = 16.sp,
                style = TextStyle.Default
            )
        }
    }
}

/**
 * isDetailsLoading comes from the caller, so the progress bar reflects outside loading state,
 * while the expanded flag is kept locally.
 */
@Composable
internal fun ExpandableListApplication(
    item: ApplicationHistory,
    onEntityClick: (Entity, Boolean) -> Unit,
    isDetailsLoading: Boolean
) {
    var isExpanded by remember { mutableStateOf(false) }

    // padding is applied before clickable, so the 30.dp margin on every side lies outside the
    // tappable area.
    Column(
        modifier = Modifier
            .padding(30.dp)
            .clickable {
                // The callback receives the new state: the first click sends true and the second
                // sends false, so the caller can tell an expand from a collapse, for example to
                // load details only on expand.
                isExpanded = !isExpanded
                onEntityClick(item, isExpanded)
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.number,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                textAlign = TextAlign.Start,
                style = TextStyle.Default
            )
            Icon(
                painter = painterResource(if (isExpanded) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down),
                contentDescription = ""
            )
        }
        // The 10.dp height (the indicator's 4.dp below its 6.dp top padding) is fixed whether or not
        // the indicator is shown, so the rows below do not shift when loading starts or stops.
        Row(
            Modifier
                .fillMaxWidth()
                .height(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Without a progress value the indicator is indeterminate, and it is composed only
            // while loading is reported.
            if (isDetailsLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                )
            }
        }
    }
}
