/*
 * Groups passport data, address predictions and second-step validation state from the registration
 * second-step models into one immutable value.
 */
package ru.dc.feature.correction.model

import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.PassportData

/**
 * Every property defaults to a fresh no-argument instance, so CorrectionPassportData() can be
 * built without arguments.
 */
data class CorrectionPassportData(
    val passportData: PassportData = PassportData(),
    val addressPredictions: AddressPredictions = AddressPredictions(),
    val validationSecondStepData: RegSecondValidationData = RegSecondValidationData(),
)
