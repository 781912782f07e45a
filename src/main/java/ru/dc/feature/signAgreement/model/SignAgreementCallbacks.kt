/*
 * Groups UI event handlers, each defaulting to an empty lambda so callers set only needed ones.
 */
package ru.dc.feature.signAgreement.model

data class SignAgreementCallbacks(
    val onClickLink: (URL: String) -> Unit = {},
    val onActivationCodeChange: (String) -> Unit = {},
    val onClickConfirmButton: () -> Unit = {},
    val onClickSendCodeAgain: () -> Unit = {},
)
