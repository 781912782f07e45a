/*
 * Checks mapToOfferProductItem on a fixed two-product offer without launching the app: which item
 * starts selected, how product type strings map to ProductType, and when add-on amounts are added
 * to the maximum amount.
 */
package ru.dc.offer

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMPData
import ru.dc.feature.productOffer.mapper.mapToOfferProductItem
import ru.dc.feature.productOffer.model.data.ProductType

/** The offer-selection rules of the product list (plain JVM, no app). */
class OfferRulesTest {
    /**
     * The first product carries add-ons of 500 and 300; the second has null add-ons, so the
     * mapper's handling of a missing list is exercised as well.
     */
    private val offer = OfferWMP(listOf(
        OfferWMPData(productId = "pdl", productType = "pdl", maxAmount = 10000.0,
            addProducts = listOf(AdditionalProduct(type = "insurance", amount = 500.0), AdditionalProduct(type = "chargeback", amount = 300.0))),
        OfferWMPData(productId = "inst", productType = "installment", maxAmount = 20000.0, addProducts = null),
    ))

    @Test
    fun firstProductIsPreselectedAndTypesMap() {
        val items = offer.mapToOfferProductItem(psaCost = false, prefilledCb = false)
        // Only the first product in the list starts selected.
        assertEquals(listOf(true, false), items.map { it.isSelected })
        assertEquals(listOf(ProductType.PDL, ProductType.INSTALLMENT), items.map { it.productType })
    }

    @Test
    fun amountIncludesAddOnsOnlyWhenPsaCostAndPrefilled() {
        // With both flags on, the first maximum is 10000 + 500 + 300 = 10800; with prefilledCb off
        // it stays 10000; the instalment product stays 20000 because it has no add-ons.
        assertEquals(10800.0, offer.mapToOfferProductItem(psaCost = true, prefilledCb = true)[0].maxAmount, 0.0)
        assertEquals(10000.0, offer.mapToOfferProductItem(psaCost = true, prefilledCb = false)[0].maxAmount, 0.0)
        assertEquals(20000.0, offer.mapToOfferProductItem(psaCost = true, prefilledCb = true)[1].maxAmount, 0.0)
    }
}
