package ru.dc.loan

import org.junit.Test
import ru.dc.R

/** J2: the PDL loan screen: debt, due date, overdue texts, prolongation offer; its buttons. */
class LoanPdlTest : LoanTest() {
    @Test
    fun overdueLoanShowsDangerAndLeadsToPayment() {
        signedLoan()
        synchronized(backend.state) { backend.state.dayShift = 25 } // four days past the due date
        openApp()
        see(text(R.string.my_loan_expired_title))
        see(text(R.string.my_loan_danger))
        seeSum(11680)
        see(text(R.string.prolongate_appliaction))
        tapUntil(text(R.string.pay_my_loan), text(R.string.make_payment_hint, "1", 11680.0))
    }
}
