/*
 * Groups the step's card fields, bank list and radio-button state with the weComeFromDdo flag.
 */
package ru.dc.feature.registration.fiveStep.model

data class StepFiveObtainMethodUiData(
    val card: StepFiveUiCardFieldsData = StepFiveUiCardFieldsData(),
    val bankList: StepFiveBankList = StepFiveBankList(),
    val radioButtons: StepFiveUiRadioButton = StepFiveUiRadioButton(),
    val weComeFromDdo: Boolean = false
)
