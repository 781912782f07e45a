/*
 * Holds a company's short title, registration number and tax identifier, each defaulting to an
 * empty string.
 */
package ru.dc.feature.loanRepeater.model.ui

data class LoanRepeaterCheckBoxCompanyData(
    val titleShort: String = "",
    val regNo: String = "",
    val taxId: String = "",
)
