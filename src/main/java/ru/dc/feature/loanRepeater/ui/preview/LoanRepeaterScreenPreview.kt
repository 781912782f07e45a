/*
 * Renders the loan repeater UI in three design-time states, each inside DS2Theme. The first shows
 * the full screen content with filled application data and checked agreements. The other two show
 * the terms block alone, once with default data and once with highlighting switched off. Every
 * callback is an empty lambda, so clicks in these previews do nothing. The terms previews call
 * LoanRepeaterTerms directly rather than going through LoanRepeaterScreenContent, so that block
 * can be checked on its own.
 */
package ru.dc.feature.loanRepeater.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dc.compose.DS2Theme
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterApplicationUiData
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCbTermsCallbacks
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCheckBoxTermState
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterTermsRadioButtonCallbacks
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterTermsRadioButtonsState
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterUiData
import ru.dc.feature.loanRepeater.ui.screen.LoanRepeaterScreenContent
import ru.dc.feature.loanRepeater.ui.screen.LoanRepeaterTerms

/**
 * Filled-in screen state: highlighting on, main and personal-data agreements checked, neither
 * society-rights option selected.
 */
@Composable
private fun LoanRepeaterScreenPreview() {
    DS2Theme {
        // Only applicationUiData, checkBoxState and termsRadioButtonsState are set here, so
        // checkBoxCompanyData and insuranceData keep their defaults. Within checkBoxState, only
        // the main-agreement and personal-data flags are set to true, and every other checkbox
        // flag keeps its default. Both society-rights flags are false, so the radio pair shows
        // with no option chosen.
        LoanRepeaterScreenContent(
            uiData = LoanRepeaterUiData(
                applicationUiData = LoanRepeaterApplicationUiData(
                    sum = "41252",
                    applicationDate = "01.01.2046",
                    cardNumber = "4123456712341979",
                    isHighlightEnabled = true
                ),
                checkBoxState = LoanRepeaterCheckBoxTermState(
                    cbMainAgreeIsChecked = true,
                    cbPersonalDataIsChecked = true
                ),
                termsRadioButtonsState = LoanRepeaterTermsRadioButtonsState(
                    societyRightsAgree = false,
                    societyRightsDisagree = false
                )
            ),
            applyLoan = {},
            cbConfirmCheckBoxOnClick = {},
            showCheckBoxCompositionClick = {},
            onClickConsent = {},
            cbTermsCallbacks = LoanRepeaterCbTermsCallbacks(
                cbVirtualMarkClick = {},
                cbAgreeCreditHistoryClick = {},
                cbPersonalDataClick = {},
                cbAdvertisingMailingClick = {},
                cbAgreeCreditHistoryCollectionAgencyClick = {}
            ),
            termsRadioButtonCallbacks = LoanRepeaterTermsRadioButtonCallbacks(
                societyRightsAgree = {},
                societyRightsDisagree = {}
            ),
            openPdfDocumentDirectly = {}
        )
    }
}

/**
 * Shows the terms block with a fully default LoanRepeaterUiData, so every field,
 * isHighlightEnabled included, takes the value its own default constructor gives.
 */
@Composable
private fun LoanRepeaterTermsPreview() {
    DS2Theme {
        // The bare Modifier companion is passed, so no size, padding or other layout change is
        // applied to the terms block.
        LoanRepeaterTerms(
            modifier = Modifier,
            uiData = LoanRepeaterUiData(),
            cbTermsCallbacks = LoanRepeaterCbTermsCallbacks(
                cbVirtualMarkClick = {},
                cbAgreeCreditHistoryClick = {},
                cbPersonalDataClick = {},
                cbAdvertisingMailingClick = {},
                cbAgreeCreditHistoryCollectionAgencyClick = {}
            ),
            termsRadioButtonCallbacks = LoanRepeaterTermsRadioButtonCallbacks(
                societyRightsAgree = {},
                societyRightsDisagree = {}
            ),
            onClickConsent = {},
            openPdfDocumentDirectly = {}
        )
    }
}

/**
 * Differs from the default terms preview only in isHighlightEnabled = false, as for a test user,
 * so the terms texts are not clickable.
 */
@Composable
private fun LoanRepeaterTermsTestUserPreview() {
    DS2Theme {
        // The callback sets are the same as in LoanRepeaterTermsPreview, so any visual difference
        // between the two previews comes from uiData alone.
        LoanRepeaterTerms(
            modifier = Modifier,
            uiData = LoanRepeaterUiData(
                applicationUiData = LoanRepeaterApplicationUiData(
                    isHighlightEnabled = false
                )
            ),
            cbTermsCallbacks = LoanRepeaterCbTermsCallbacks(
                cbVirtualMarkClick = {},
                cbAgreeCreditHistoryClick = {},
                cbPersonalDataClick = {},
                cbAdvertisingMailingClick = {},
                cbAgreeCreditHistoryCollectionAgencyClick = {}
            ),
            termsRadioButtonCallbacks = LoanRepeaterTermsRadioButtonCallbacks(
                societyRightsAgree = {},
                societyRightsDisagree = {}
            ),
            onClickConsent = {},
            openPdfDocumentDirectly = {}
        )
    }
}
