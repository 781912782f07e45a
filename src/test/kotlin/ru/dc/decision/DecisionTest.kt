package ru.dc.decision

import org.junit.Test
import ru.dc.AppTest
import ru.dc.R
import standin.backend.applyDecision

class DecisionTest : AppTest() {
    /**
     * The stand-in's rule: income must reach max(15 000, half the sum). 25 000 is above the floor but below
     * half of 60 000, so the application waiting for its decision is rejected.
     */
    @Test
    fun incomeBelowHalfTheSumIsRejected() {
        val app = Seed.confirmedApplication(backend, income = 25000, amount = 60000, period = 84)
        backend.onState { applyDecision(app, this) }
        Seed.appStores(context, backend, app)
        launch()
        waitFor(text(R.string.status_deny_refused_showcase), 60_000)
    }
}
