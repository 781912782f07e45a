package ru.dc.loan

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R

/** J6: partial early repayment: the application, then the payment page; the loan then shows the repayment notice. */
class EarlyRepaymentTest : LoanTest() {
    @Test
    fun partialEarlyRepaymentIsAppliedForAndPaid() {
        signedLoan("inst-180", 20000.0, 56) // debt 25 600
        openApp()
        tap(text(R.string.make_a_payment_ahead_schedule))
        see(text(R.string.early_repayment_title))
        tap("Частичное")
        type("12000")
        tap(text(R.string.make_a_payment_ahead_schedule)) // the button of a repayment within 14 days of the loan
        waitForBackend { loan.repayment != null }
        assertEquals("partial", loan.repayment!!.type)
        tapOnPaymentPage("success")
        see(text(R.string.planned_payment))
        see(text(R.string.chdp_today, "").substringBefore("  ").trim())
        assertEquals(13600.0, synchronized(backend.state) { loan.debt }, 0.001)
    }
}
