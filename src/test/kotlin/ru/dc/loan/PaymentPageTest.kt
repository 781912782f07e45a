package ru.dc.loan

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R

/** J5: the payment page: success lowers the debt and returns to the loan; failure shows the failure screen; cancel returns. */
class PaymentPageTest : LoanTest() {
    private fun payOnPage(amount: String) {
        tapUntil(text(R.string.pay_my_loan), text(R.string.payment_amount))
        type(amount)
        tap(text(R.string.btnNext))
    }

    @Test
    fun successfulPaymentLowersDebt() {
        signedLoan() // debt 11 680
        openApp()
        payOnPage("5000")
        tapOnPaymentPage("success")
        seeSum(6680)
        assertEquals(6680.0, synchronized(backend.state) { loan.debt }, 0.001)
        assertEquals(0, synchronized(backend.state) { loan.paymentStep })
    }

    @Test
    fun failedPaymentShowsFailureThenCancelledPaymentReturns() {
        signedLoan()
        openApp()
        payOnPage("5000")
        tapOnPaymentPage("fail")
        see(text(R.string.your_payment_failed))
        tap(text(R.string.close))
        // the loan still waits for a payment (step PAY), so the loan screen leads on to the payment form again
        see(text(R.string.payment_amount))
        type("3000")
        tap(text(R.string.btnNext))
        tapOnPaymentPage("cancel")
        see(text(R.string.my_loan_title))
        waitForBackend { loan.paymentStep == 0 && backend.state.payments.values.map { it.state } == listOf("failed", "cancelled") }
        assertEquals(11680.0, synchronized(backend.state) { loan.debt }, 0.001)
    }
}
