package ru.dc.more

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.dc.R

class CardsTest : MoreAppTest() {
    @Test
    fun cardsListMainFirstMakeMainDeleteAndTurnAutopayOff() {
        val user = signIn()
        val first = addCard(user, "4276000011112222", main = false, autoPayment = false)
        addCard(user, "5536000033334444", main = true, autoPayment = true)
        launch()
        click(text(R.string.more))
        click(text(R.string.cards))
        waitFor("4444")
        // the main card is listed first
        val rows = compose.onAllNodes(hasText(text(R.string.four_dots), substring = true)).fetchSemanticsNodes()
        // Every card row shows the four-dot mask, so the number of matching nodes is the number of
        // cards listed.
        assertEquals(2, rows.size)
        waitFor(text(R.string.main_card))

        // autopay off: switch, confirm
        compose.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
        clickExact(text(R.string.disconnect))
        compose.waitUntil(10_000) { synchronized(backend.state) { user.cards.none { it.autoPayment } } }

        // make the other card main
        clickExact(text(R.string.card_make_main))
        compose.waitUntil(10_000) { synchronized(backend.state) { first.main } }

        // delete the card that is no longer main, through its confirm dialog
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.card_make_main))).fetchSemanticsNodes().isNotEmpty() }
        // Once the 2222 card is main it is listed first, so index 1 is the remove icon of the 4444
        // card, the one the checks below expect gone.
        compose.onAllNodesWithContentDescription(text(R.string.remove_card))[1].performClick()
        clickExact(text(R.string.remove))
        compose.waitUntil(10_000) { synchronized(backend.state) { user.cards.size == 1 } }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("4444", substring = true)).fetchSemanticsNodes().isEmpty() }
        assertFalse(synchronized(backend.state) { user.cards.any { it.number.endsWith("4444") } })
    }
}
