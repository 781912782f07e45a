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
 * Filled-in screen state: card number expanded, main and personal-data agreements checked, neither
 * terms version toggled.
 */
@Composable
private fun LoanRepeaterScreenPreview() {
    DS2Theme {
        // Every callback is a no-op, so interacting with this preview never changes what is shown.
        LoanRepeaterScreenContent(
            uiData = LoanRepeaterUiData(
                applicationUiData = LoanRepeaterApplicationUiData(
                    applicationNumber = "41252",
                    applicationDate = "01.01.2046",
                    applicationCardNumber = "4123456712341979",
                    isCardNumberExpanded = true
                ),
                checkBoxState = LoanRepeaterCheckBoxTermState(
                    mainAgreementIsChecked = true,
                    pdAgreementIsChecked = true
                ),
                termsRadioButtonsState = LoanRepeaterTermsRadioButtonsState(
                    firstVersionToggled = false,
                    secondVersionToggled = false
                )
            ),
            onAcceptButtonChange = {},
            updateIsExpandedCardFactor = {},
            inputNewCardToStateField = {},
            onRejectButtonPressed = {},
            onCheckboxClick = LoanRepeaterCbTermsCallbacks(
                updateMainAgreementCb = {},
                updatePersonalDateAgreementCb = {},
                updatePinospirationAgreementCb = {},
                updateNpfNotificationCb = {},
                updateNdflCb = {}
            ),
            onRadioButtonsClick = LoanRepeaterTermsRadioButtonCallbacks(
                updateFirstVersionToggled = {},
                updateSecondVersionToggled = {}
            ),
            onAcceptButtonPressed = {}
        )
    }
}

/**
 * Terms block with every field of LoanRepeaterUiData left at its default value.
 */
@Composable
private fun LoanRepeaterTermsPreview() {
    DS2Theme {
        LoanRepeaterTerms(
            modifier = Modifier,
            uiData = LoanRepeaterUiData(),
            onCheckboxClick = LoanRepeaterCbTermsCallbacks(
                updateMainAgreementCb = {},
                updatePersonalDateAgreementCb = {},
                updatePinospirationAgreementCb = {},
                updateNpfNotificationCb = {},
                updateNdflCb = {}
            ),
            onRadioButtonsClick = LoanRepeaterTermsRadioButtonCallbacks(
                updateFirstVersionToggled = {},
                updateSecondVersionToggled = {}
            ),
            onRejectButtonPressed = {},
            onAcceptButtonPressed = {}
        )
    }
}

/**
 * Differs from the default terms preview only in isAcceptedButtonEnabled = false, to show the
 * accept button disabled.
 */
@Composable
private fun LoanRepeaterTermsTestUserPreview() {
    DS2Theme {
        LoanRepeaterTerms(
            modifier = Modifier,
            uiData = LoanRepeaterUiData(
                applicationUiData = LoanRepeaterApplicationUiData(
                    isAcceptedButtonEnabled = false
                )
            ),
            onCheckboxClick = LoanRepeaterCbTermsCallbacks(
                updateMainAgreementCb = {},
                updatePersonalDateAgreementCb = {},
                updatePinospirationAgreementCb = {},
                updateNpfNotificationCb = {},
                updateNdflCb = {}
            ),
            onRadioButtonsClick = LoanRepeaterTermsRadioButtonCallbacks(
                updateFirstVersionToggled = {},
                updateSecondVersionToggled = {}
            ),
            onRejectButtonPressed = {},
            onAcceptButtonPressed = {}
        )
    }
}
