/*
 * Checks the policy screen: accepting it at first launch is stored, and a second launch goes
 * straight to login. It also checks that once the policy is accepted, it opens again from More
 * without an accept button.
 */
package ru.dc.splash

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.shell.LocalState

class PolicyTest : AppTest() {
    private fun count(s: String) = compose.onAllNodes(hasText(s)).fetchSemanticsNodes().size

    @Test
    fun acceptingThePolicyAtLaunchIsStoredAndLeadsToLoginAlsoAfterRestart() {
        val first = launch()
        // One press on the first onboarding page reaches the policy.
        click(text(R.string.on_boarding_next))
        click(text(R.string.button_text_accept))
        waitFor(text(R.string.auth_sms_desc))
        assertTrue(Users.storedSettings(context).acceptPolicy)
        // A new start skips onboarding and the policy.
        first.close()
        launch()
        waitFor(text(R.string.auth_sms_desc))
        assertEquals(0, count(text(R.string.on_boarding_title_one)))
    }

    @Test
    fun policyOpensAgainFromMoreWithoutAcceptButton() {
        // Accepted beforehand, so launch skips onboarding and the policy.
        LocalState.acceptPolicy(context)
        launch()
        click(text(R.string.more))
        click(text(R.string.info_title))
        // The policy text is found by its test tag, for up to 10 s.
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasTestTag(text(R.string.policy_text))).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(0, count(text(R.string.button_text_accept)))
    }
}
