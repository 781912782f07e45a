/*
 * Holds editable contact fields for two people as Compose snapshot state, seeded once from the
 * constructor values. Writes to a property notify the composables that read it, so screens
 * recompose on edits.
 */
package ru.dc.feature.registration.thirdStep.model.contacts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class ContactsData(
    private val firstGuarantorIncomeInit: String = "",
    private val secondGuarantorResidenceInit: String = "",
    private val firstNameInit: String = "",
    private val firstPhoneInit: String = "",
    private val secondNameInit: String = "",
    private val secondPhoneInit: String = ""
) {
    /**
     * These body properties fall outside the data-class equals, hashCode and copy; copy() rebuilds
     * state from the init values and drops any edits made since.
     */
    var firstGuarantorIncome by mutableStateOf(firstGuarantorIncomeInit)
    var secondGuarantorResidence by mutableStateOf(secondGuarantorResidenceInit)
    var firstName by mutableStateOf(firstNameInit)
    var firstPhone by mutableStateOf(firstPhoneInit)
    var secondName by mutableStateOf(secondNameInit)
    var secondPhone by mutableStateOf(secondPhoneInit)
}
