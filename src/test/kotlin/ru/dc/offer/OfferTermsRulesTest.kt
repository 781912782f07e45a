/*
 * Checks the precedence setUpCheckBoxState uses to pick a box's starting value from saved
 * settings, the main box's state, the target value and the prefill flag.
 */
package ru.dc.offer

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.common.storage.appsettings.OfferTermsSettings
import ru.dc.feature.offerTerms.usecase.OfferTermsUseCase.Companion.setUpCheckBoxState

/** Which value an offer-terms box starts from (plain JVM, no app). */
class OfferTermsRulesTest {
    @Test
    fun savedChoiceThenMainBoxThenPrefillDecide() {
        val saved = OfferTermsSettings(additionalProductsHaveBeenSelected = true, mainCbHaveBeenSelected = true, mainCbIsChecked = true)
        // Once add-ons were chosen before, the target value (false) is returned even though
        // prefill is on.
        assertEquals(false, saved.setUpCheckBoxState(targetCheckboxValue = false, prefilledCheckBoxes = true))
        val mainTouched = OfferTermsSettings(mainCbHaveBeenSelected = true, mainCbIsChecked = false)
        // A touched but unticked main box gives false, overriding both a true target and prefill.
        assertEquals(false, mainTouched.setUpCheckBoxState(targetCheckboxValue = true, prefilledCheckBoxes = true))
        // With nothing saved, prefill makes the box start ticked although the target is false.
        assertEquals(true, OfferTermsSettings().setUpCheckBoxState(targetCheckboxValue = false, prefilledCheckBoxes = true))
    }
}
