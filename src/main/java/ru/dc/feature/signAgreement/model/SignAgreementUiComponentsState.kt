/*
 * Immutable state of the SMS code controls: by default the field is empty and error-free, resend
 * is enabled and confirm is disabled.
 */
package ru.dc.feature.signAgreement.model

data class SignAgreementUiComponentsState(
    val inputFieldSmsValue: String = "",
    val inputFieldSmsError: Boolean = false,
    val resendSmsButtonIsEnabled: Boolean = true,
    val showToastForResendSms: Boolean = false,
    val confirmButtonEnabled: Boolean = false
)
