/*
 * Shows a five-page onboarding carousel that leads to the policy screen, either from the bottom
 * text button or from a leftward drag on the last page. One pager state drives both the pager and
 * the dot indicator. A coroutine watches the current page and swaps the modifier handed to the
 * pages, so only the last page reacts to horizontal drags. Lifecycle hooks push and pop an
 * analytics screen name, and the system back action closes the activity.
 */
package ru.dc.feature.onBoarding.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.google.accompanist.pager.HorizontalPagerIndicator

import kotlinx.coroutines.launch

import ru.dc.R
import ru.dc.common.util.NoRippleInteractionSource
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.compose.indicator_on_boarding
import ru.dc.feature.onBoarding.model.OnBoardingPage
import ru.dc.feature.onBoarding.navigation.OnBoardingToPolicyNavDir
import ru.dc.feature.onBoarding.ui.screens.components.OnBoardingPageScreen
import ru.dc.ui.navigation.navDirection.NavigationDirection

@Composable
fun OnBoardingScreen(
    finishActivity: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // The list is rebuilt on every recomposition because stringResource is only callable during
    // composition. A page's index in this list is its pager page number.
    val onBoardingPages = listOf(
        OnBoardingPage(
            title = stringResource(R.string.on_boarding_title_one),
            description = stringResource(R.string.on_boarding_describe_one),
            image = R.drawable.ic_on_boarding_step_one
        ),
        OnBoardingPage(
            title = stringResource(R.string.on_boarding_title_two),
            description = stringResource(R.string.on_boarding_describe_two),
            image = R.drawable.ic_on_boarding_step_two
        ),
        OnBoardingPage(
            title = stringResource(R.string.on_boarding_title_three),
            description = stringResource(R.string.on_boarding_describe_three),
            image = R.drawable.ic_on_boarding_step_three
        ),
        OnBoardingPage(
            title = stringResource(R.string.on_boarding_title_four),
            description = stringResource(R.string.on_boarding_describe_four),
            image = R.drawable.ic_on_boarding_step_four
        ),
        OnBoardingPage(
            title = stringResource(R.string.on_boarding_title_five),
            description = stringResource(R.string.on_boarding_describe_five),
            image = R.drawable.ic_on_boarding_step_five
        )
    )
    // The page count is fixed at 5. It must match the size of onBoardingPages and the indicator's
    // pageCount, or onBoardingPages[page] will be indexed out of range.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 5 })
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Keeping the modifier in state means each assignment recomposes the pager, so the pages
        // pick up the new gesture handling.
        val modifierForPageScreen = remember { mutableStateOf(Modifier.fillMaxWidth()) }
        // Keying on pagerState starts the collector once and keeps it across recompositions.
        // snapshotFlow emits only when currentPage actually changes.
        LaunchedEffect(key1 = pagerState) {
            snapshotFlow { pagerState.currentPage }.collect {
                modifierForPageScreen.value = when (pagerState.currentPage) {
                    // Index 4 is the last of the five pages. Every other page gets a plain
                    // Modifier, so drags there are left to the pager.
                    4 -> {
                        // On the last page a left swipe opens the policy screen, a right swipe goes back a page
                        modifierForPageScreen.value.pointerInput(Unit) {
                            // The flag is reset at each drag start, so one drag navigates at most
                            // once even though the callback runs for every move event.
                            var navigated = false
                            // offset is the horizontal change of a single move event, and a
                            // negative value means leftward. For example, a -15 move navigates,
                            // while a -5 move does nothing.
                            detectHorizontalDragGestures(onDragStart = { navigated = false }) { after, offset ->
                                if (offset < -10 && !navigated) {
                                    navigated = true
                                    navigationDirection.invoke(
                                        OnBoardingToPolicyNavDir
                                    )
                                }
                                // There is no once-per-drag flag on this side, so each rightward
                                // move larger than 10 launches another scroll animation to page 3.
                                if (offset > 10) {
                                    // animateScrollToPage suspends, so it needs a coroutine. This
                                    // one runs in the scope remembered by the composition.
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(3)
                                    }
                                }
                            }
                        }
                    }
                    else -> Modifier
                }
            }
        }
        // weight(1f) gives the pager the height left over after the indicator, the button and the
        // spacer.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            OnBoardingPageScreen(modifierForPageScreen.value, onBoardingPages[page])
        }

        // pageCount is hard-coded here as well and must stay equal to the pager's count.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = 5,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp),
            activeColor = MaterialTheme.colorScheme.primary,
            inactiveColor = indicator_on_boarding,
            indicatorHeight = 14.dp,
            indicatorWidth = 14.dp
        )

        // The button jumps straight to the policy screen from any page. Its interaction source is
        // remembered, so it is created once.
        TextButton(
            onClick = { navigationDirection.invoke(OnBoardingToPolicyNavDir) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            interactionSource = remember { NoRippleInteractionSource() }
        ) {
            lambda1()
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
    // Push on create and pop on destroy keep the screen stack balanced.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("fragment_welcome_screen") },
        onDestroy = { AnalyticEventsInitializer.stackScreen.pop() }
    )
    // Back closes the activity instead of stepping back through the pages.
    BackHandler { finishActivity.invoke() }
}
