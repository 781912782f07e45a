/*
 * Pairs the combined screen data with its validation state so both travel as one value; with no
 * arguments each part takes its own default.
 */
package ru.dc.feature.registration.secondStep.model.ui

import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData

data class RegSecondStepUiData(
    val uiData: RegSecondStepScreenCombineData = RegSecondStepScreenCombineData(),
    val validationData: RegSecondValidationData = RegSecondValidationData()
)
