package ru.dc.calculator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users

/**
 * "Get loan" when the backend no longer accepts the stored token (the session ended while the calculator
 * was open): the app logs the client out and starts registration at step 1, the calculator's only way there.
 */
@Config(qualifiers = "w411dp-h891dp")
class GetLoanNoSessionTest : AppTest() {
    @Test
    fun refusedTokenGoesToStepOne() {
        val user = Users.loggedIn(context, backend)
        launch()
        waitFor(text(R.string.calc_enter))
        synchronized(backend.state) { user.token = null }
        click(text(R.string.get_money))
        waitFor(text(R.string.step_one_title))
        assertEquals("", Users.storedLogin(context).token)
    }
}
