package ru.dc.calculator

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import kotlin.math.abs
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users

/** A typed sum is held to the products' limits (the term moving to the product that allows it) and snapped to their steps. */
@Config(qualifiers = "w411dp-h891dp")
class CalculatorLimitsTest : AppTest() {
    private fun typeSum(value: String) {
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(value)
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
    }

    @Test
    fun typedSumIsHeldToTheLimits() {
        Users.loggedIn(context, backend)
        launch()
        waitFor(text(R.string.calc_enter))
        waitFor("10000 ₽"); waitFor("61 дн.")
        // Above the largest maximum: held to 100000, which only the 182-day instalment product allows.
        typeSum("150000")
        waitFor("100000 ₽"); waitFor("182 дн.")
        // Below the smallest minimum: held to 3000, which only the 61-day entry allows.
        typeSum("1000")
        waitFor("3000 ₽"); waitFor("61 дн.")
        // Within the limits: the sum snaps to the 1000 steps between the minimum and the maximum, and
        // the slider moves to its nearest position (less than one position away).
        typeSum("50000")
        compose.waitUntil(20_000) {
            abs(sliders[0].fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current - 50000f) < 1000f
        }
    }
}
