package ru.dc.offer

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R
import ru.dc.Users

class OfferTermsTest : OfferTestBase() {
    /**
     * The terms screen from the offer: ticking insurance ticks and shows its application and key-information boxes,
     * "details" shows the insurance description, the requisites radio is picked; closing with the remote-service
     * box unticked shows the error, closing with it ticked saves the choice and goes back; reopening shows it.
     */
    @Test
    fun termsChosenSavedAndShownAgain() {
        backend.config["renovation"] = "1"
        seedApprovedApplication()
        val scenario = launch()
        click(text(R.string.offerta))
        waitFor(text(R.string.inst_offer_card_text, "4276********5678"))
        click(text(R.string.deal_next).trim())
        waitFor(text(R.string.terms_description))
        waitFor(text(R.string.product_offer_insurance_check_box_text, "", "").trim())  // the add-ons have come
        compose.onAllNodes(isToggleable())[0].performClick()                     // insurance
        waitFor(text(R.string.application_for_insurance))                      // ticked with it
        compose.onNodeWithTag(text(R.string.product_offer_kid_check_box_text)).assertIsOn()
        compose.onAllNodesWithTag(text(R.string.details))[0].performClick()     // its description
        waitFor(text(R.string.product_offer_full_screen_text_insurance_title))
        waitFor("Стоимость страховки: 1000")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        val description = text(R.string.product_offer_full_screen_text_insurance_title)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(description, substring = true)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithTag(text(R.string.product_offer_requisites_radio_text)).performClick()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }     // close: boxes left unticked
        compose.waitForIdle()
        waitFor(text(R.string.term_is_not_valid))
        compose.onNodeWithTag(text(R.string.checks_remote_service_text)).performClick()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor(text(R.string.accept_the_offer))
        val saved = Users.storedSettings(context).offerTermsSettings
        assertEquals(listOf(true, true, true, true, false, false, true),
            with(saved) { listOf(insuranceSelected, insuranceApplication, kidCbSelected, ddoCbSelected, chargeCbSelected, novationSelected, requisitesSelected) })
        click(text(R.string.deal_next).trim())
        waitFor(text(R.string.application_for_insurance))
        compose.onNodeWithTag(text(R.string.product_offer_requisites_radio_text)).assertIsSelected()
        compose.onNodeWithTag(text(R.string.product_offer_kid_check_box_text)).assertIsOn()
    }

}
