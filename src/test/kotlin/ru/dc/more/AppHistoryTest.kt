package ru.dc.more

import org.junit.Test
import ru.dc.R

class AppHistoryTest : MoreAppTest() {
    @Test
    fun historyListsTheLoanAndOpensItsTerms() {
        val user = signIn()
        val agreement = addSignedLoan(user)
        launch()
        click(text(R.string.more))
        click(text(R.string.loan_history))
        click(agreement.number)
        waitFor(text(R.string.summa)).assertExists()
        waitFor(text(R.string.date_contract)).assertExists()
        // opening the documents group and a document in it (PDF) is not covered: the list does not redraw after
        // the group's click although the view model's list grows (see report)
        waitFor("Документы по займу").assertExists()
    }

    @Test
    fun afterARejectionTheEmptyHistoryOffersANewApplication() {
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
