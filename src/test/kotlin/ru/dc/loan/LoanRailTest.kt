package ru.dc.loan

import org.junit.Test
import ru.dc.R

/** J1: the loan rail sends a client to the screen of the loan they hold, or to the calculator when none is open. */
class LoanRailTest : LoanTest() {
    @Test
    fun installmentLoanOpensInstallmentScreen() {
        signedLoan("inst-180", 20000.0, 56)
        openApp()
        see(text(R.string.planned_payment))
    }

    @Test
    fun repaidLoanOpensCalculator() {
        signedLoan()
        synchronized(backend.state) { loan.bodyLeft = 0.0; loan.percentsLeft = 0.0 }
        openApp()
        see(text(R.string.get_money))
    }
}
