package ru.dc.calculator

import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users

/** The calculator when the product service answers 503: the app shows its 503 hint block above the sliders. */
@Config(qualifiers = "w411dp-h891dp")
class Calculator503Test : AppTest() {
    @Test
    fun productServiceDownShowsTheHint() {
        Users.loggedIn(context, backend)
        synchronized(backend.state) { backend.state.unavailable += "calculate-wmp" }
        launch()
        waitFor(text(R.string.calc_hint_503_title))
        waitFor(text(R.string.calc_hint_503_annot))
        waitFor(text(R.string.get_money))
    }
}
