/*
 * Lists seven fields that may need fixing, each paired with its string key.
 */
package ru.dc.feature.correction.model

/**
 * Each fieldKey is a distinct camel-case form of its constant's name.
 */
enum class NeedFixFields (
    val fieldKey: String
) {
    PHOTO_PASSPORT("photoPassport"),
    PHOTO_PASSPORT_REG("photoPassportReg"),
    PHOTO_WITH_CODE("photoWithCode"),
    PHOTO_PASSPORT_AFTER_REG("photoPassportAfterReg"),
    GUARANTOR_INCOME("guarantorIncome"),
    GUARANTOR_RESIDENCE("guarantorResidence"),
    PHONE_WORK("phoneWork")
}
