package ru.dc.loan

import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasText
import org.junit.Test
import ru.dc.R

/** J4: the payment amount must lie between the minimum and the debt; cancel gives the payment up. */
class MakePaymentTest : LoanTest() {
    @Test
    fun amountOutOfRangeIsRefusedAndCancelReturnsToLoan() {
        signedLoan() // debt 11 680
        openApp()
        tapUntil(text(R.string.pay_my_loan), text(R.string.payment_amount))
        type("20000")
        tap(text(R.string.btnNext))
        see(text(R.string.amount_greater, 11680.0))
        type("0")
        tap(text(R.string.btnNext))
        see(text(R.string.amount_less, 1.0))
        type("11679,5") // would leave 50 kopecks owing
        tap(text(R.string.btnNext))
        see(text(R.string.remainder_pennies, 0.5))
        tap("OK")
        compose.waitUntil(WAIT) { compose.onAllNodes(hasText(text(R.string.remainder_pennies, 0.5))).fetchSemanticsNodes().isEmpty() }
        assertEquals(0, backend.state.payments.size)
        tap(text(R.string.cancel))
        see(text(R.string.my_loan_title))
        assertEquals(0, synchronized(backend.state) { loan.paymentStep })
    }
}
