/*
 * Immutable kotlinx.serialization data class holding one application's flat fields plus a nested
 * PrefilledIncome. Every property has a default, so callers may set only what they know.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties still equal to their defaults are omitted on encoding,
 * and missing keys are filled from those defaults on decoding. For example, an absent code gives
 * an empty string, while an absent number gives the text Stub!.
 */
@Serializable
data class ApplicationRoot(
    val hasOpenedCredits: Boolean = false,
    val smsCode: String = "Stub!",
    val moneyChannelId: Int = 1,
    val number: String = "Stub!",
    val officeId: String = "Stub!",
    val amountPayMonthlyCredits: Int = 0,
    val isUnemployed : Boolean = false,
    val yandexMoneyAccount: String = "Stub!",
    val issuedSubdivision: String = "Stub!",
    val photoPassport: String = "Stub!",
    val period: Int = 0,
    val incomePerMonth: Int = 0,
    val amountTotalOtherObligations: Double = 0.0,
    val issuedDate: String = "Stub!",
    val photoPassportReg: String = "Stub!",
    val issuedBy: String = "Stub!",
    val positionName: String = "Stub!",
    val promoCode: String = "Stub!",
    val amount: Double = 0.0,
    val amountPayMonthlyLoans: Int = 0,
    val loanPurposeTypeId: String = "Stub!",
    val livingByRegAddress: Boolean = false,
    val series: String = "Stub!",
    val photoWithCode: String = "Stub!",
    val hasOpenedLoans: Boolean = false,
    val code: String = "",
    val actual: Boolean = false,
    val approvedOffer: Boolean = false,
    val agreedWithBki: Boolean = false,
    val companyExtId: String = "Stub!",
    val hasRsa: Boolean = false,
    val rsaSignedAt: String = "",
    val prefilledIncome: PrefilledIncome = PrefilledIncome(),
    val isConsentCh: Boolean = false,
    val isConsentChCa: Boolean = false,
    val agreedWithDdo: Boolean = false,
)
