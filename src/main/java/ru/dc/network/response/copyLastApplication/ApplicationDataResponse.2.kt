package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.Serializable
import ru.dc.network.response.registration.ClientResponse

// projectId has no default, so it is always encoded; every other property defaults to null
// and is encoded only when set.
@Serializable
class ApplicationDataResponse(
    private val extId: String? = null,

    private val token: String? = null,

    private val projectId: String?,

    private val sourceId: String? = null,

    private val amount: Double? = null,

    private val period: Int? = null,

    private val promoCode: String? = null,

    private val lastName: String? = null,

    private val firstName: String? = null,

    private val middleName: String? = null,

    private val birthDate: String? = null,

    private val gender: Int? = null,

    private val phone: String? = null,

    private val email: String? = null,

    private val skype: String? = null,

    private val newsletterSubscription: Boolean? = null,

    private val series: String? = null,

    private val number: String? = null,

    private val issuedDate: String? = null,

    private val issuedBy: String? = null,

    private val issuedSubdivision: String? = null,

    private val birthPlace: String? = null,

    private val snils: String? = null,

    private val livingByRegAddress: Boolean? = null,

    private val addressReg: AddressRegResponse? = null,

    private val addressAct: AddressActResponse? = null,

    private val educationTypeId: String? = null,

    private val familyStatusTypeId: String? = null,

    private val loanPurposeTypeId: String? = null,

    private val incomePerMonth: Int? = null,

    private val hasOpenedCredits: Boolean? = null,

    private val amountPayMonthlyCredits: Int? = null,

    private val hasOpenedLoans: Boolean? = null,

    private val amountPayMonthlyLoans: Int? = null,

    private val amountTotalOtherObligations: Double? = null,

    private val isPensioner: Boolean? = null,

    private val isUnemployed: Boolean? = null,

    private val workName: String? = null,

    private val positionName: String? = null,

    private val workAddress: String? = null,

    private val workLengthLastTypeId: String? = null,

    private val phoneWork: String? = null,

    private val wasDeclaredAsBankrupt: Boolean? = null,

    private val guarantorIncome: GuarantorIncomeResponse? = null,

    private val guarantorResidence: GuarantorResidenceResponse? = null,

    private val agreedWithBki: Boolean? = null,

    private val agreedWithDdo: Boolean? = null,

    private val moneyChannelId: Int? = null,

    private val cardNumber: String? = null,

    private val cardMonth: String? = null,

    private val cardYear: String? = null,

    private val yandexMoneyAccount: String? = null,

    private val officeId: String? = null,

    private val photoWithCode: String? = null,

    private val photoPassport: String? = null,

    private val photoPassportReg: String? = null,

    private val code: String? = null,

    private val actual: Boolean? = null,

    private val smsCode: String? = null,

    private val bkiExpDate: String? = null,

    private val phoneConfirmed: Boolean? = null,

    private val confirmed: Boolean? = null,

    private val saleType: Int? = null,

    private val approvedOffer: Boolean? = null,

    private val agreementExtId: String? = null,

    private val confirmedAt: String? = null,

    private val status: Int? = null,

    private val createdAt: String? = null,

    private val judge: String? = null,

    private val client: ClientResponse? = null,

    private val companyExtId: String? = null,

    private val preApprove: PreApproveResponse? = null,

    private val card: CardResponse? = null,

    private val hasRsa: Boolean? = null,

    private val prefilledIncome: PrefilledIncomeResponse? = null,

    private val isConsentCH: Boolean? = null,

    private val isConsentCHCA: Boolean? = null
)
