/*
 * Holds both radio selections; by default agree is set and disagree is not.
 */
package ru.dc.feature.loanRepeater.model.ui

data class LoanRepeaterTermsRadioButtonsState(
    val societyRightsAgree: Boolean = true,
    val societyRightsDisagree: Boolean = false
)
