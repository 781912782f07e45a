package ru.dc.calculator

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users

/** Calculator (calculator_screen) for a logged-in new client, from the stand-in's calculate-wmp products. */
@Config(qualifiers = "w411dp-h891dp")
class CalculatorTest : AppTest() {
    private fun date(days: Long) = LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    @Test
    fun defaultTermsPaymentBlockSliderAndTypedTerm() {
        Users.loggedIn(context, backend)
        launch()
        waitFor(text(R.string.calc_enter))
        // Default sum from calculate-wmp; a new client's term list starts at 61 days; limits from the products.
        waitFor("10000 ₽"); waitFor("61 дн."); waitFor("3000"); waitFor("100000"); waitFor("182")
        // Installment block: first payment after one 15-day period, full refund after 61 days, 4 payments.
        waitFor(date(15)); waitFor(date(61)); waitFor(text(R.string.one_payment_15_days))
        waitFor(context.resources.getQuantityString(R.plurals.payments, 4, 4))

        // Sum slider: the text follows the slider position.
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(20000f) }
        waitFor("19657 ₽")

        // A typed term snaps to the nearest term the products allow.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("20")
        compose.onAllNodes(hasSetTextAction())[1].performImeAction()
        waitFor("61 дн.")
    }
}
