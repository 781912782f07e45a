/*
 * Combines checkbox state and SMS control state into one screen model, each defaulting to its
 * no-argument instance.
 */
package ru.dc.feature.signAgreement.model

data class SignAgreementUiData(
    val signAgreementCheckboxState: SignAgreementCheckboxState = SignAgreementCheckboxState(),
    val signAgreementUiComponentsState: SignAgreementUiComponentsState = SignAgreementUiComponentsState()
)
