/*
 * Checks the onboarding pager: each of the five titles is waited for and then swiped left, and
 * after the fifth the policy's accept button appears. A second test checks that back on the first
 * page finishes the activity.
 */
package ru.dc.splash

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dc.AppTest
import ru.dc.R

class OnBoardingTest : AppTest() {
    @Test
    fun swipingThroughTheFivePagesEndsOnThePolicy() {
        launch()
        val titles = listOf(
            R.string.on_boarding_title_one, R.string.on_boarding_title_two, R.string.on_boarding_title_three,
            R.string.on_boarding_title_four, R.string.on_boarding_title_five,
        )
        titles.forEach {
            waitFor(text(it))
            // The first scrollable node is the pager; a left swipe moves it one page.
            compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeLeft() }
        }
        waitFor(text(R.string.button_text_accept))
    }

    @Test
    fun backFinishesTheActivity() {
        val scenario = launch()
        waitFor(text(R.string.on_boarding_title_one))
        var finishing = false
        // isFinishing is read in the same block, right after the back press.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
        assertTrue(finishing)
    }
}
