package ru.dc.more

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R
import ru.dc.offer.pdfShown

class AppHistoryTest : MoreAppTest() {
    @Test
    fun historyListsTheLoanAndOpensItsTerms() {
        val user = signIn()
        val agreement = addSignedLoan(user)
        val scenario = launch()
        click(text(R.string.more))
        click(text(R.string.loan_history))
        click(agreement.number)
        waitFor(text(R.string.summa)).assertExists()
        waitFor(text(R.string.date_contract)).assertExists()
        click("Документы по займу")
        // the group's documents are added below it, past the screen's bottom: the list composes them once scrolled to
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Договор займа")) }.isSuccess }
        clickExact("Договор займа")
        val served = URL("http://${backend.host}:${backend.port}/api/pdf/agreement?template=individual_conditions_PDL_for_cards_signed&extId=${agreement.extId}").readBytes()
        // Asserts exactly one page and the served byte count.
        assertEquals("PDF: 1 стр., ${served.size} байт", pdfShown(scenario, compose))
    }

    @Test
    fun afterARejectionTheEmptyHistoryOffersANewApplication() {
        // The test treats status -1 as a rejected application; the sign-in block returns that
        // application's extId.
        signIn { u -> addApplication(u, status = -1).extId }
        launch()
        click(text(R.string.more))
        click(text(R.string.loan_history))
        waitFor(text(R.string.you_have_not_agreements))
        tap(text(R.string.make_application))
        // the loan graph takes over from the history screen
        compose.waitUntil(20_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(text(R.string.you_have_not_agreements))).fetchSemanticsNodes().isEmpty() }
    }
}
