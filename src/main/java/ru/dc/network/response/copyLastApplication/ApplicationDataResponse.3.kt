package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable
import ru.dc.network.response.registration.ClientResponse

@Serializable
class ApplicationDataResponse(
    val extId: String? = null,

    val token: String? = null,

    val projectId: String? = null,

    val sourceId: String? = null,

    val amount: Double? = null,

    val period: Int? = null,

    val promoCode: String? = null,

    val lastName: String? = null,

    val firstName: String? = null,

    val middleName: String? = null,

    val birthDate: String? = null,

    val gender: Int? = null,

    val phone: String? = null,

    val email: String? = null,

    val skype: String? = null,

    val newsletterSubscription: Boolean? = null,

    val series: String? = null,

    val number: String? = null,

    val issuedDate: String? = null,

    val issuedBy: String? = null,

    val issuedSubdivision: String? = null,

    val birthPlace: String? = null,

    val snils: String? = null,

    val livingByRegAddress: Boolean? = null,

    val addressReg: AddressRegResponse? = null,

    val addressAct: AddressActResponse? = null,

    val educationTypeId: String? = null,

    val familyStatusTypeId: String? = null,

    val loanPurposeTypeId: String? = null,

    val incomePerMonth: Int? = null,

    val hasOpenedCredits: Boolean? = null,

    val amountPayMonthlyCredits: Int? = null,

    val hasOpenedLoans: Boolean? = null,

    val amountPayMonthlyLoans: Int? = null,

    val amountTotalOtherObligations: Double? = null,

    val isPensioner: Boolean? = null,

    val isUnemployed: Boolean? = null,

    val workName: String? = null,

    val positionName: String? = null,

    val workAddress: String? = null,

    val workLengthLastTypeId: String? = null,

    val phoneWork: String? = null,

    val wasDeclaredAsBankrupt: Boolean? = null,

    val guarantorIncome: GuarantorIncomeResponse? = null,

    val guarantorResidence: GuarantorResidenceResponse? = null,

    val agreedWithBki: Boolean? = null,

    val agreedWithDdo: Boolean? = null,

    val moneyChannelId: Int? = null,

    val cardNumber: String? = null,

    val cardMonth: String? = null,

    val cardYear: String? = null,

    val yandexMoneyAccount: String? = null,

    val officeId: String? = null,

    val photoWithCode: String? = null,

    val photoPassport: String? = null,

    val photoPassportReg: String? = null,

    val code: String? = null,

    val actual: Boolean? = null,

    val smsCode: String? = null,

    val bkiExpDate: String? = null,

    val phoneConfirmed: Boolean? = null,
    val confirmed: Boolean? = null,
    val saleType: Int? = null,
    val approvedOffer: Boolean? = null,
    val agreementExtId: String? = null,
    val confirmedAt: String? = null,

    val status: Int? = null,

    val createdAt: String? = null,

    val judge: String? = null,
    val client: ClientResponse? = null,
    val companyExtId: String? = null,

    val preApprove: PreApproveResponse? = null,
    val card: CardResponse? = null,
    val hasRsa: Boolean? = null,

    val prefilledIncome: PrefilledIncomeResponse? = null,
    val isConsentCH: Boolean? = null,
    val isConsentCHCA: Boolean? = null
)
