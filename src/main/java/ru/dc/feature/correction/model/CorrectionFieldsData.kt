/*
 * Immutable set of boolean flags for correction-screen fields and photo blocks, with a default
 * value for each flag.
 */
package ru.dc.feature.correction.model

/**
 * Most flags default to true; only showGuarantorsBlock and showPhotoPassportAfterReg default to
 * false, so copy() must set those explicitly to enable them.
 */
data class CorrectionFieldsData(
    val showPhotoCode: Boolean = true,
    val showPhoneWork: Boolean = true,
    val showPhotoBlock: Boolean = true,
    val showPhotoPassport: Boolean = true,
    val showPassportFields: Boolean = true,
    val showGuarantorsBlock: Boolean = false,
    val showGuarantorIncome: Boolean = true,
    val showPhotoPassportReg: Boolean = true,
    val showGuarantorResidence: Boolean = true,
    val showPhotoPassportAfterReg: Boolean = false,
    val showPhotoPassportDescription: Boolean = true
)
