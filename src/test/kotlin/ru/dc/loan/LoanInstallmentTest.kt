package ru.dc.loan

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Test
import ru.dc.R

/** J3: the installment loan screen: the planned payment, the nearest payment, loan info, the schedule and the documents. */
class LoanInstallmentTest : LoanTest() {
    @Test
    fun installmentLoanShowsItsBlocks() {
        signedLoan("inst-180", 20000.0, 56) // four payments every 14 days: 5000 of body plus interest
        val day = { d: Long -> LocalDate.now().plusDays(d).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) }
        openApp()
        see(text(R.string.planned_payment))
        seeSum(6400) // 5000 + 20000 x 0.5 % x 14 days
        see(text(R.string.pay_up_to, day(14)))
        tap(text(R.string.nearest_payment))
        see(text(R.string.principal_amount))
        tap(text(R.string.loan_info))
        see(text(R.string.date_loan))
        see(day(0))
        tap(text(R.string.schedule_payment))
        see(day(56))
        tap(text(R.string.loan_docs))
        see(text(R.string.agreement))
    }
}
