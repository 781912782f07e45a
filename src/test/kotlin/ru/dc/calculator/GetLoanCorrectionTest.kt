package ru.dc.calculator

import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.decision.Seed
import ru.dc.decision.onState
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import standin.backend.applyDecision

/**
 * "Get loan" for a returning client who never signed for remote service (no RSA): the copied application goes
 * to correction, in its passport-check mode.
 */
@Config(qualifiers = "w411dp-h891dp")
class GetLoanCorrectionTest : AppTest() {
    @Test
    fun returningClientWithoutSignatureGoesToCorrection() {
        val last = Seed.confirmedApplication(backend, income = 5000)
        backend.onState {
            last.confirmedAt = last.confirmedAt!!.replaceRange(0, 10, today().minusDays(2).toString())
            applyDecision(last, this)
        }
        Seed.appStores(context, backend, last, step = AppStep.INT_STEP_CALCULATOR)
        launch()
        click(text(R.string.get_money))
        waitFor(text(R.string.check_correct_ddo_data))
    }
}
