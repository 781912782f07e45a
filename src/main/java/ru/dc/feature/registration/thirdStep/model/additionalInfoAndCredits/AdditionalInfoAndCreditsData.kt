/*
 * Holds education, tax id, loan purpose, open credit and loan, and other obligation fields as
 * Compose snapshot state, so composables that read them recompose when a field changes.
 */
package ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Equality, hashCode and copy use only the private init values, so instances with different edited
 * fields can compare equal, and copy discards the edits.
 */
data class AdditionalInfoAndCreditsData(
    private val educationInit: String = "",
    private val loanPurposeInit: String = "",
    private val taxIdInit: String = "",
    private val openCreditsInit: String = "",
    private val openLoansInit: String = "",
    private val otherObligationInit: String = "",
    private val isCreditsCheckedInit: Boolean = false,
    private val isLoansCheckedInit: Boolean = false
) {
    var education: String by mutableStateOf(educationInit)
    var taxId: String by mutableStateOf(taxIdInit)
    var loanPurpose: String by mutableStateOf(loanPurposeInit)
    var openCredits: String by mutableStateOf(openCreditsInit)
    var openLoans: String by mutableStateOf(openLoansInit)
    var otherObligation: String by mutableStateOf(otherObligationInit)
    var isCreditsChecked: Boolean by mutableStateOf(isCreditsCheckedInit)
    var isLoansChecked: Boolean by mutableStateOf(isLoansCheckedInit)
}
