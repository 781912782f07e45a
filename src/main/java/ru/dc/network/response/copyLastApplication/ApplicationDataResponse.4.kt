package ru.dc.network.response.copyLastApplication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.registration.ClientResponse

@Serializable
data class ApplicationDataResponse (
    @SerialName("extId")
    val extId: String?,
    @SerialName("token")
    val token: String?,
    @SerialName("project_id")
    val projectId: String?,
    @SerialName("source_id")
    val sourceId: String?,
    @SerialName("amount")
    val amount: Double?,
    @SerialName("period")
    val period: Int?,
    @SerialName("promo_code")
    val promoCode: String?,
    @SerialName("last_name")
    val lastName: String?,
    @SerialName("first_name")
    val firstName: String?,
    @SerialName("middle_name")
    val middleName: String?,
    @SerialName("birth_date")
    val birthDate: String?,
    @SerialName("gender")
    val gender: Int?,
    @SerialName("phone")
    val phone: String?,
    @SerialName("email")
    val email: String?,
    @SerialName("skype")
    val skype: String?,
    @SerialName("newsletter_subscription")
    val newsletterSubscription: Boolean?,
    @SerialName("series")
    val series: String?,
    @SerialName("number")
    val number: String?,
    @SerialName("issued_date")
    val issuedDate: String?,
    @SerialName("issued_by")
    val issuedBy: String?,
    @SerialName("issued_subdivision")
    val issuedSubdivision: String?,
    @SerialName("birth_place")
    val birthPlace: String?,
    @SerialName("snils")
    val snils: String?,
    @SerialName("is_living_by_reg_address")
    val livingByRegAddress: Boolean?,
    @SerialName("address_reg")
    val addressReg: AddressRegResponse?,
    @SerialName("address_act")
    val addressAct: AddressActResponse?,
    @SerialName("education_type_id")
    val educationTypeId: String?,
    @SerialName("family_status_type_id")
    val familyStatusTypeId: String?,
    @SerialName("loan_purpose_type_id")
    val loanPurposeTypeId: String?,
    @SerialName("income_per_month")
    val incomePerMonth: Int?,
    @SerialName("has_opened_credits")
    val hasOpenedCredits: Boolean?,
    @SerialName("amount_pay_monthly_credits")
    val amountPayMonthlyCredits: Int?,
    @SerialName("has_opened_loans")
    val hasOpenedLoans: Boolean?,
    @SerialName("amount_pay_monthly_loans")
    val amountPayMonthlyLoans: Int?,
    @SerialName("amount_total_other_obligations")
    val amountTotalOtherObligations: Double?,
    @SerialName("is_pensioner")
    val isPensioner: Boolean?,
    @SerialName("is_unemployed")
    val isUnemployed: Boolean?,
    @SerialName("work_name")
    val workName: String?,
    @SerialName("position_name")
    val positionName: String?,
    @SerialName("work_address")
    val workAddress: String?,
    @SerialName("work_length_last_type_id")
    val workLengthLastTypeId: String?,
    @SerialName("phone_work")
    val phoneWork: String?,
    @SerialName("was_declared_as_bankrupt")
    val wasDeclaredAsBankrupt: Boolean?,
    @SerialName("guarantor_income")
    val guarantorIncome: GuarantorIncomeResponse?,
    @SerialName("guarantor_residence")
    val guarantorResidence: GuarantorResidenceResponse?,
    @SerialName("agreed_with_bki")
    val agreedWithBki: Boolean?,
    @SerialName("agreed_with_ddo")
    val agreedWithDdo: Boolean?,
    @SerialName("money_channel_id")
    val moneyChannelId: Int?,
    @SerialName("card_number")
    val cardNumber: String?,
    @SerialName("card_month")
    val cardMonth: String?,
    @SerialName("card_year")
    val cardYear: String?,
    @SerialName("ym_account")
    val yandexMoneyAccount: String?,
    @SerialName("office_id")
    val officeId: String?,
    @SerialName("photo_with_code")
    val photoWithCode: String?,
    @SerialName("photo_passport")
    val photoPassport: String?,
    @SerialName("photo_passport_reg")
    val photoPassportReg: String?,
    @SerialName("code")
    val code: String?,
    @SerialName("is_active")
    val actual: Boolean?,
    @SerialName("sms_code")
    val smsCode: String?,
    @SerialName("bki_exp_date")
    val bkiExpDate: String?,
    @SerialName("phone_confirmed")
    val phoneConfirmed: Boolean?,
    @SerialName("is_confirmed")
    val confirmed: Boolean?,
    @SerialName("sale_type")
    val saleType: Int?,
    @SerialName("is_approved_offer")
    val approvedOffer: Boolean?,
    @SerialName("agreement_ext_id")
    val agreementExtId: String?,
    @SerialName("confirmed_at")
    val confirmedAt: String?,
    @SerialName("status")
    val status: Int?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("judge")
    val judge: String?,
    @SerialName("client")
    val client: ClientResponse?,
    @SerialName("company_ext_id")
    val companyExtId: String?,
    @SerialName("pre_approve")
    val preApprove: PreApproveResponse?,
    @SerialName("card")
    val card: CardResponse?,
    @SerialName("has_rsa")
    val hasRsa: Boolean?,
    @SerialName("prefilled_income")
    val prefilledIncome: PrefilledIncomeResponse?,
    @SerialName("is_consent_ch")
    val isConsentCH: Boolean?,
    @SerialName("is_consent_ch_ca")
    val isConsentCHCA: Boolean?
)
