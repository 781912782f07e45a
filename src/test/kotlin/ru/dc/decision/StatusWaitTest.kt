package ru.dc.decision

import org.junit.Test
import ru.dc.AppTest
import ru.dc.R
import ru.dc.feature.statusWait.model.ApplicationWaitStatus
import standin.backend.Agreement
import standin.backend.Decision
import standin.backend.applyDecision
import standin.backend.dailyRate
import standin.backend.offerTerm

class StatusWaitTest : AppTest() {
    /** Enroll mode: the offer is signed, the wait screen polls paymentStatus and goes to the loan once it is paid out. */
    @Test
    fun paidOutLoanMovesOnToLoanRail() {
        val app = Seed.confirmedApplication(backend)
        backend.onState {
            applyDecision(app, this)
            val p = (app.decision as Decision.Approve).products.first()
            app.agreement = Agreement(next("agr"), "Д-1", app, p, app.amount, dailyRate(p), offerTerm(p, app.period), today(), emptyList())
            app.approvedOffer = true; app.paymentStatus = 1
        }
        Seed.appStores(context, backend, app, waitStatus = ApplicationWaitStatus.ENROLL)
        launch()
        waitFor(text(R.string.pay_my_loan))
    }
}
