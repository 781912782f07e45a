package ru.dc.offer

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R
import ru.dc.Users
import ru.dc.feature.statusWait.model.ApplicationWaitStatus

class ProductOfferTest : OfferTestBase() {
    /**
     * Jobs 1 and 4: the offer lists both products; the instalment one is picked with the terms (and so
     * every add-on) accepted; a wrong SMS code shows the stand-in's error, the code it sent signs the
     * agreement, and the app goes through status wait (enroll) to the new loan.
     */
    @Test
    fun pickProductAndSign() {
        seedApprovedApplication()
        launch()
        click(text(R.string.offerta))
        waitFor(text(R.string.inst_offer_card_text, "4276********5678")).assertExists()
        click(text(R.string.offer_products_terms_payment).trim())          // the instalment product
        compose.onNodeWithTag(text(R.string.step_three_deal)).performClick() // terms and add-ons
        acceptOffer()
        waitFor(text(R.string.btn_confirm))
        compose.onNode(hasSetTextAction()).performTextInput("000000")
        click(text(R.string.btn_confirm))
        click("Неверный код из СМС").also { click("ОК") }
        compose.onNode(hasSetTextAction()).performTextReplacement(backend.lastSmsCode(user.phone)!!)
        click(text(R.string.btn_confirm))
        waitFor(text(R.string.planned_payment))
        val cache = Users.storedCache(context)
        assertEquals(ApplicationWaitStatus.ENROLL, cache.statusWaitArg.appWaitStatus)
        val agreement = app.agreement!!
        assertEquals("inst-180", agreement.product.productId)
        assertEquals(listOf("insurance", "chargeback"), agreement.addProducts.map { it.type })
    }
}
