/*
 * Keeps guarantor suggestions for income and for residence, each with a derived list of titles.
 */
package ru.dc.feature.registration.thirdStep.model.predictions

import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.GuarantorModel

data class GuarantorsPredicts(
    val inCome:List<GuarantorModel> = emptyList(),
    val residence:List<GuarantorModel> = emptyList()
){
    /**
     * Both title lists are recomputed on each read and skip guarantors whose title is null.
     */
    val inComeTitleList:List<String> get() = inCome.mapNotNull { it.title }
    val residenceTitleList:List<String> get() = residence.mapNotNull { it.title }
}
