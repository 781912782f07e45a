package ru.dc.feature.correction.viewmodel

import ru.dc.feature.correction.model.CorrectionButton
import ru.dc.feature.correction.model.CorrectionFieldsData
import ru.dc.feature.correction.model.CorrectionGuarantorData
import ru.dc.feature.correction.model.CorrectionPassportData
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData

/**
 * Photos come first and the button second, which differs from the constructor order. Guarantor
 * data is stored as correctionGuarantorData. Values are only regrouped, never checked or changed.
 */
internal val uiDataCombiner: suspend (
    PhotosUiData,
    CorrectionButton,
    CorrectionFieldsData,
    CorrectionPassportData,
    CorrectionGuarantorData
) -> CorrectionUiData = {
        photosUiData: PhotosUiData,
        uiData: CorrectionButton,
        fieldsData: CorrectionFieldsData,
        passportData: CorrectionPassportData,
        guarantorsData: CorrectionGuarantorData ->
    CorrectionUiData(
        correctionButton = uiData,
        photosUiData = photosUiData,
        correctionGuarantorData = guarantorsData,
        correctionPassportData = passportData,
        correctionFieldsData = fieldsData
    )
}
