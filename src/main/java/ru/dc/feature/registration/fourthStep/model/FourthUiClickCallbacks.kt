/*
 * Groups the screen's click handlers. Only the next-button handler takes a String argument.
 */
package ru.dc.feature.registration.fourthStep.model

data class FourthUiClickCallbacks(
    val onClickNextButton: (String) -> Unit,
    val onClickChangePhoneNumber: () -> Unit,
    val onClickSendAgain: () -> Unit,
    val authorizationUser: () -> Unit
)
