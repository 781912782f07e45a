/*
 * Builds one CorrectionPassportData from the passport, second-step validation and address
 * prediction values, and passes each through unchanged.
 */
package ru.dc.feature.correction.viewmodel

import ru.dc.feature.correction.model.CorrectionPassportData
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.PassportData

/**
 * The parameters come as passport, then validation, then predictions, which differs from the
 * constructor order, where addressPredictions comes before validationSecondStepData.
 */
internal val passportDataCombiner: suspend (
    PassportData,
    RegSecondValidationData,
    AddressPredictions
) -> CorrectionPassportData = {
        passportUiData: PassportData,
        addressValidationData: RegSecondValidationData,
        addressPredictions: AddressPredictions ->
    CorrectionPassportData(
        passportData = passportUiData,
        addressPredictions = addressPredictions,
        validationSecondStepData = addressValidationData
    )
}
