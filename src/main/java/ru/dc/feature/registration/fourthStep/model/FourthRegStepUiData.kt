/*
 * Groups the fourth registration step's screen data. Every field has a default, so
 * FourthRegStepUiData() gives an empty starting screen.
 */
package ru.dc.feature.registration.fourthStep.model

data class FourthRegStepUiData(
    val activationCodeField: StepFourthActivationCodeFieldData = StepFourthActivationCodeFieldData(),
    val showAlertSentCode: StepFourthShowAlertData = StepFourthShowAlertData(),
    val descriptionWithPhoneNumber: String = "",
    val activation: ActivateUserData = ActivateUserData()
)
