/*
 * Bundles the user fields, checkboxes and validation data of the first registration screen, each
 * defaulting to a new instance.
 */
package ru.dc.feature.registration.firstStep.model

data class RegFirstStepScreenCombineData(
    val userUiData: FirstStepUserUiData = FirstStepUserUiData(),
    val checkBoxData: FirstStepCheckBoxData = FirstStepCheckBoxData(),
    val validationData: RegFirstValidationData = RegFirstValidationData()
)
