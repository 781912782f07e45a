package ru.dc.loan

import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasText
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import ru.dc.R

/** J7 (with real text metrics, which a tap on the offer link inside its sentence needs): prolongation: the amount, the offer (its PDF), the payment page; the paid prolongation moves the due date. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProlongationTest : LoanTest() {
    @Test
    fun pdlLoanIsProlongedThroughOfferAndPaymentPage() {
        signedLoan() // interest 1 680 is the least a prolongation takes
        openApp()
        tapUntil(text(R.string.prolongate_appliaction), text(R.string.prolongation_requirement, 1680.0f))
        type("1680")
        // the link to the offer works once the app has read the loan's debt (it polls every 5 s)
        val link = text(R.string.prolongation_confirmation_clickable)
        compose.waitUntil(WAIT) {
            synchronized(backend.state) { loan.prolongStep == 3 } || false.also { tapLink(text(R.string.prolongation_confirmation), link); Thread.sleep(500) }
        }
        val requirement = text(R.string.prolongation_requirement, 1680.0f)
        compose.waitUntil(WAIT) { compose.onAllNodes(hasText(requirement)).fetchSemanticsNodes().isEmpty() } // the offer's PDF opens
        back()
        tap(text(R.string.pay_my_loan))
        tapOnPaymentPage("success")
        see(text(R.string.prolongation_waiting))
        assertEquals(1, synchronized(backend.state) { loan.prolongations.size })
        assertEquals(java.time.LocalDate.now().plusDays(42), loan.dtEnd)
    }
}
