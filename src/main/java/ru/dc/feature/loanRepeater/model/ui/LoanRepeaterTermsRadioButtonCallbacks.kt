/*
 * Pairs two handlers, one for agreeing and one for disagreeing with society rights.
 */
package ru.dc.feature.loanRepeater.model.ui

import kotlin.Unit

data class LoanRepeaterTermsRadioButtonCallbacks(
    val societyRightsAgree: () -> Unit,
    val societyRightsDisagree: () -> Unit
)
