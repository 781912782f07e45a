/*
 * Holds all the state the loan repeater screen draws: application details, company and terms
 * checkbox states, the society-rights radio pair and insurance table data. Every field has a
 * default, so LoanRepeaterUiData() needs no arguments.
 */
package ru.dc.feature.loanRepeater.model.ui

import ru.dc.feature.commonFeature.insuranceTable.InsuranceTableItem

internal data class LoanRepeaterUiData(
    val applicationUiData: LoanRepeaterApplicationUiData = LoanRepeaterApplicationUiData(),
    val checkBoxCompanyData: LoanRepeaterCheckBoxCompanyData = LoanRepeaterCheckBoxCompanyData(),
    val checkBoxState: LoanRepeaterCheckBoxTermState = LoanRepeaterCheckBoxTermState(),
    val termsRadioButtonsState: LoanRepeaterTermsRadioButtonsState = LoanRepeaterTermsRadioButtonsState(),
    val insuranceData: InsuranceTableItem = InsuranceTableItem()
)
