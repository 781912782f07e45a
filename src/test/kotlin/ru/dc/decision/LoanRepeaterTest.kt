package ru.dc.decision

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import standin.backend.Agreement
import standin.backend.Decision
import standin.backend.applyDecision
import standin.backend.dailyRate
import standin.backend.offerTerm
import standin.backend.payInto

@Config(qualifiers = "w411dp-h891dp")
class LoanRepeaterTest : AppTest() {
    /**
     * A returning client with a signature on file and the last loan repaid asks for a loan from the calculator: the last application is
     * copied, the client confirms the card at step five; on the repeat-loan screen the consents come checked, unchecking
     * them blocks the loan and checking them again allows it; the client confirms;
     * the new application is decided and approved.
     */
    @Test
    fun returningClientConfirmsConsentsAndCardAndIsApproved() {
        val last = Seed.confirmedApplication(backend)
        backend.onState {
            applyDecision(last, this)
            val p = (last.decision as Decision.Approve).products.first()
            val loan = Agreement(next("agr"), "Д-1", last, p, last.amount, dailyRate(p), offerTerm(p, last.period), today().minusDays(20), emptyList())
            payInto(loan, loan.debt)
            last.agreement = loan; last.approvedOffer = true; last.paymentStatus = 1; last.user.rsaSignedAt = nowIso()
        }
        Seed.appStores(context, backend, last, step = AppStep.INT_STEP_CALCULATOR)
        // The signature date the log-in use case keeps for the client.
        Users.withStore(context, "user-data.json", UserDataSerializer) { s -> s.updateData { it.copy(rsaSignedAt = last.user.rsaSignedAt!!) } }
        launch()
        click(text(R.string.get_money))
        waitFor(text(R.string.step_four_card_title_hint))
        waitFor(text(R.string.btnNext)).performScrollTo().performClick()
        waitFor("427600******2222", 30_000)
        val consents = compose.onNode(hasTestTag(text(R.string.step_three_deal)))
        consents.assertIsOn()
        val next = hasText(text(R.string.loan_next), substring = true)
        // The screen may still be taking its settings in and set the box again: it is unticked until the button stays off.
        compose.waitUntil(20_000) {
            if (consents.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.On) consents.performClick()
            compose.waitForIdle(); Thread.sleep(300)
            compose.onAllNodes(next and isNotEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        consents.performClick()
        compose.waitForIdle()
        compose.waitUntil(10_000) { compose.onAllNodes(next and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        click(text(R.string.loan_next))
        waitFor(text(R.string.status_good), 40_000)
        val copy = backend.onState { lastApp(last.user)!! }
        assertNotEquals(last.extId, copy.extId)
        assertEquals(listOf(true, 1), listOf(copy.confirmed, copy.status))
    }
}
