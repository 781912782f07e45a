/*
 * Groups five handlers that each take a Boolean, so one module-internal object can be passed
 * instead of separate lambdas.
 */
package ru.dc.feature.loanRepeater.model.ui

internal data class LoanRepeaterCbTermsCallbacks(
    val cbVirtualMarkClick: (Boolean) -> Unit,
    val cbAgreeCreditHistoryClick: (Boolean) -> Unit,
    val cbPersonalDataClick: (Boolean) -> Unit,
    val cbAdvertisingMailingClick: (Boolean) -> Unit,
    val cbAgreeCreditHistoryCollectionAgencyClick: (Boolean) -> Unit,
)
