package ru.dc.offer

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R
import ru.dc.Users
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.cachedata.CacheDataSerializer
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.model.InsuranceData
import ru.dc.feature.insuranceAdvantages.model.InsurerArg
import ru.dc.feature.insuranceAdvantages.model.PrincipalArg
import ru.dc.registration.Steps456

class InsuranceAdvantagesTest : OfferTestBase() {
    /**
     * The insurance advantages of the offer (as cached for the screen) are shown; accepting them stores the
     * choice and goes back to the offer, with the product picked there still picked.
     * No screen in the app leads here (nothing writes the cached argument or targets the route), so the test
     * opens the route itself.
     */
    @Test
    fun advantagesShownAcceptedAndBackToOffer() {
        openAdvantages()
        waitFor("Страховщик: АО «Страховая компания», лицензия СЛ № 0001, ОГРН 1027700000000")
        click(text(R.string.yes))
        backToOfferWith(InsuranceData(true, true))
    }

    /** "No" declines the insurance: the stored choice says it is not taken. */
    @Test
    fun declinedAdvantagesAreNotStoredAsAccepted() {
        openAdvantages()
        click(text(R.string.no))
        backToOfferWith(InsuranceData(false, false))
    }

    private fun openAdvantages() {
        seedApprovedApplication()
        val arg = InsuranceAdvantagesArg(1000.0, "МКК", InsurerArg("21_century", 20000.0),
            PrincipalArg("АО «Страховая компания»", "1027700000000", "7700000000", "ins@example.ru", "СЛ № 0001"))
        context.dataStoreFile("cache-data.json").apply { parentFile!!.mkdirs() }.outputStream()
            .use { runBlocking { CacheDataSerializer.writeTo(CacheData(insuranceAdvantagesArgCache = arg), it) } }
        val scenario = launch()
        click(text(R.string.offerta))
        waitFor(text(R.string.inst_offer_card_text, "4276********5678"))
        click(text(R.string.offer_products_terms_payment).trim())          // the instalment product
        compose.waitUntil(20_000) { var done = false; scenario.onActivity { done = Steps456.navigate(it, "insurance_advantages_screen") }; done }
        waitFor(text(R.string.insurance_advantages_title))
    }

    private fun backToOfferWith(choice: InsuranceData) {
        waitFor(text(R.string.accept_the_offer))
        compose.onAllNodes(isSelectable())[1].assertIsSelected()
        assertEquals(choice, Users.storedCache(context).insuranceDataCache)
    }
}
