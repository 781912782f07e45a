package ru.dc.calculator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.decision.Seed
import ru.dc.decision.onState
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import standin.backend.applyDecision

/**
 * "Get loan" for a returning client with a signature (RSA) and a valid passport: the last application is
 * copied with the chosen sum and term, and registration goes on at step 5.
 */
@Config(qualifiers = "w411dp-h891dp")
class GetLoanReturningClientTest : AppTest() {
    @Test
    fun returningClientWithSignatureGoesToStepFive() {
        val last = Seed.confirmedApplication(backend, income = 5000)
        backend.onState {
            last.confirmedAt = last.confirmedAt!!.replaceRange(0, 10, today().minusDays(2).toString())
            applyDecision(last, this)
            last.user.rsaSignedAt = nowIso()
        }
        Seed.appStores(context, backend, last, step = AppStep.INT_STEP_CALCULATOR)
        launch()
        click(text(R.string.get_money))
        waitFor(text(R.string.step_four_card_title_hint))
        val copy = backend.onState { lastApp(last.user)!! }
        assertEquals(listOf(10000.0, 61), listOf(copy.amount, copy.period))
        assertEquals(last.reg2, copy.reg2)
    }
}
