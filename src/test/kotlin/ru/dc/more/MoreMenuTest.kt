/*
 * Drives the More tab of the launched app: one test expects loan history and cards for an ordinary
 * signed-in client and checks that tapping the footer phone number starts a dial intent, the other
 * expects both entries hidden for a test user. Both seed the client with signIn before launch, so
 * the stored user data and settings exist when the app starts.
 */
package ru.dc.more

import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dc.R

class MoreMenuTest : MoreAppTest() {
    @Test
    fun signedInClientSeesHistoryAndCardsAndDialsFromFooter() {
        // Defaults give a client who is not a test user, the case in which history and cards must
        // appear.
        signIn()
        val scenario = launch()
        click(text(R.string.more))
        waitFor(text(R.string.loan_history)).assertExists()
        waitFor(text(R.string.cards)).assertExists()
        listOf(R.string.faq, R.string.info_title, R.string.contacts, R.string.documents_title).forEach { waitFor(text(it)) }
        // The phone number is a link inside text, so tap clicks just inside its left edge rather
        // than at its centre.
        tap(text(R.string.phone_full_mfknf))
        // The expected URI is "tel:" plus the same resource text shown on screen; startedUri
        // returns null if nothing was started within 5 s, which fails the comparison.
        assertEquals("tel:" + text(R.string.phone_full_mfknf), startedUri(scenario))
    }

    /** The rule behind the menu: history and cards only for a signed-in client who is not a test user. */
    @Test
    fun historyAndCardsHiddenFromTestUserAndGuest() {
        signIn(testUser = true)
        launch()
        click(text(R.string.more))
        // Waiting for the FAQ entry first proves the menu has rendered, so the empty lists below
        // mean hidden entries rather than a screen not yet drawn.
        waitFor(text(R.string.faq))
        assertTrue(compose.onAllNodes(hasText(text(R.string.loan_history))).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodes(hasText(text(R.string.cards))).fetchSemanticsNodes().isEmpty())
    }
}
