/*
 * Holds loan-term checkbox flags as one value; main, virtual-mark, personal-data and mailing boxes
 * default to checked, while credit-history ones default to unchecked, not required and hidden.
 */
package ru.dc.feature.loanRepeater.model.ui

/**
 * Only the collection-agency flags are var; the others change only through copy.
 */
data class LoanRepeaterCheckBoxTermState(
    val cbMainAgreeIsChecked: Boolean = true,
    val showCheckBoxComposition: Boolean = false,
    val cbVirtualMarkIsChecked: Boolean = true,
    val cbAgreeCreditHistoryMarkIsChecked: Boolean = false,
    val cbAgreeCreditHistoryMarkIsRequired: Boolean = false,
    val cbPersonalDataIsChecked: Boolean = true,
    val cbAdvertisingMailingIsChecked: Boolean = true,
    var cbAgreeCreditHistoryCollectionAgencyIsChecked: Boolean = false,
    var cbAgreeCreditHistoryCollectionAgencyRequired: Boolean = false,
    var cbAgreeCreditHistoryCollectionAgencyVisible: Boolean = false
)
