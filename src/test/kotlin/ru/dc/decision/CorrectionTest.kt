package ru.dc.decision

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import standin.backend.applyDecision
import standin.backend.digits

@Config(qualifiers = "w411dp-h891dp")
class CorrectionTest : AppTest() {
    /**
     * The work phone given is the client's own: the lender asks for a work phone and an income contact; the client
     * fills them in, sends them back and the application is approved.
     */
    @Test
    fun clientFixesWorkPhoneAndContactAndIsApproved() {
        // 79001234567 is the number under which Seed.confirmedApplication registers the user,
        // which makes this work phone the client's own.
        val app = Seed.confirmedApplication(backend, workPhone = "79001234567")
        backend.onState { applyDecision(app, this) }
        // The wait argument gets an interval of 10_000 instead of Seed's default of 300.
        Seed.appStores(context, backend, app, interval = 10_000)
        launch()
        waitFor(text(R.string.work_phone))
        click(text(R.string.step_three_guarantor_type_hint))
        click("Коллега")
        compose.onNode(hasSetTextAction() and hasText(text(R.string.step_three_guarantor_fio_hint))).performTextInput("Петров Пётр")
        // Both fields carry the auth_phone hint; the check below expects the second one, filled
        // with 74951234567, to end up as the work phone.
        val phones = compose.onAllNodes(hasSetTextAction() and hasText(text(R.string.auth_phone)))
        phones[0].performTextInput("79161112233")
        phones[1].performTextInput("74951234567")
        // The button is scrolled into view before the click, since it may lie below the visible
        // area.
        compose.onNode(hasText(text(R.string.btnNext))).performScrollTo().performClick()
        waitFor(text(R.string.status_good), 30_000)
        backend.onState {
            // digits drops any formatting, so the comparison is over digits only.
            assertEquals("74951234567", digits(app.reg3!!.phoneWork))
            // Checks that the contact typed in, with the external id asserted here, landed in the
            // income guarantor of step three.
            assertEquals(listOf("Петров Пётр", "gi-3"), listOf(app.reg3!!.guarantorIncome.fio, app.reg3!!.guarantorIncome.extId))
        }
    }
}
