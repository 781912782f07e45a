/*
 * Renders the early repayment tab strip and the pager beneath it, both driven by one shared
 * PagerState. Tapping a tab stores its page in data.selectedScreen and animates the pager to that
 * page. The pager shows full repayment on page 0 and partial repayment on any other page. When
 * paymentArg.chdpAvailable is false, the second tab is disabled and dimmed, and swiping in the
 * pager is turned off.
 */
package ru.dc.feature.earlyRepayment.ui.screen.components

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentCallback
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentUiData

@Composable
fun EarlyRepaymentTabs(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    data: EarlyRepaymentUiData,
) {
    // The indicator looks up tabPositions by currentPage, so the pager's current page must stay
    // within the two tabs built below.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = Color.White,
        contentColor = MaterialTheme.colorScheme.onSurface,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(
                    currentTabPosition = tabPositions[pagerState.currentPage]
                ),
                height = 2.dp,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    ) {
        EarlyRepaymentTab(
            pagerState = pagerState,
            data = data,
            page = 0,
            nameTab = "Полное",
        )
        EarlyRepaymentTab(
            modifier = if (!data.paymentArg.chdpAvailable) modifier.alpha(0.5f) else modifier ,
            pagerState = pagerState,
            data = data,
            page = 1,
            nameTab = "Частичное",
        )
    }
}

@Composable
fun EarlyRepaymentTab(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    data: EarlyRepaymentUiData,
    page: Int,
    nameTab: String,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // Only the partial repayment tab can be disabled
    val enabled = if (nameTab == "Частичное") {
        // Enabled state is chosen by comparing label text, so the literal here must match the
        // nameTab passed for page 1, or that tab stays enabled.
        data.paymentArg.chdpAvailable
    } else true

    Tab(
        selected = pagerState.currentPage == page,
        onClick = {
            data.selectedScreen.page = page
            scope.launch {
                // animateScrollToPage suspends, so it runs in the coroutine scope.
                // selectedScreen.page has already been set synchronously before the animation
                // starts.
                pagerState.animateScrollToPage(page)
            }
        },
        enabled = enabled,
        text = {
            val color = if (pagerState.currentPage == page) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
            Text(
                text = nameTab,
                modifier = modifier,
                color = color,
            )
        }
    )
}


@Composable
fun EarlyRepaymentTabContent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    uiData: EarlyRepaymentUiData,
    callback: EarlyRepaymentCallback
) {

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = uiData.paymentArg.chdpAvailable,
    ) { page ->
        if (page == 0) {
            FullRepaymentContent(
                modifier = modifier,
                data = uiData.fullRepayment,
            )
        } else {
            PartialRepaymentContent(
                modifier = modifier,
                data = uiData,
                callback = callback,
            )
        }
    }


}
