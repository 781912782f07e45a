package ru.dc.feature.correction.model

import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData

// Общий класс для обобщённого состояния экрана
data class CorrectionUiData(
    val correctionButton: CorrectionButton = CorrectionButton(),
    val photosUiData: PhotosUiData = PhotosUiData(),
    val correctionPassportData: CorrectionPassportData = CorrectionPassportData(),
    val correctionGuarantorData: CorrectionGuarantorData = CorrectionGuarantorData(),
    val correctionFieldsData: CorrectionFieldsData = CorrectionFieldsData(),
    )
