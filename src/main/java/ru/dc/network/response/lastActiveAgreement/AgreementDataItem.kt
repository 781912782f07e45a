/*
 * Holds one agreement record as read from or written to JSON through kotlinx.serialization, with
 * prolongations, payment schedules, notices and paid services nested as their own serializable
 * types. Nearly every property is nullable and defaults to null, so a payload may omit almost any
 * key and decoding still produces an object. Many amounts, dates and rates are kept as strings, so
 * any numeric or date parsing happens outside this class.
 */
package ru.dc.network.response.lastActiveAgreement

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.lastActiveAgreement.serializer.AddAgreementsResponseSerializer
import ru.dc.network.response.lastActiveAgreement.serializer.DebtAmountSerializer

/**
 * Two properties bypass the generated serializers: debtAmount is typed Any?, so its shape depends
 * entirely on DebtAmountSerializer, and addAgreements goes through
 * AddAgreementsResponseSerializer. The autoRestructuring property maps to the lowercase JSON key
 * autorestructuring. Under the library's default settings, properties still at their default value
 * are skipped on encoding, but EncodeDefault makes projectId appear in the output even when it is
 * null. Because debtLoadExceedNotification has no default, decoding a payload without that key
 * fails with a missing field error.
 */
@Serializable
data class AgreementDataItem(
    val extId: String? = null,
    val number: String? = null,
    val amount: String? = null,
    val amountBody: String? = null,
    val amountProc: String? = null,
    val amountFirstPayment: String? = null,
    val amountBeforeRestructuring: String? = null,
    val term: Int? = null,
    val gracePeriod: Int? = null,
    val dtStart: String? = null,
    val dtEnd: String? = null,
    val rate: String? = null,
    val rateYear: Double? = null,
    val ratePsk: String? = null,
    val rateGraceYear: String? = null,
    val rateDelayYear: String? = null,
    val rateDelay: String? = null,
    val repaymentStatus: Int? = null,
    @Serializable(with = DebtAmountSerializer::class)
    val debtAmount: Any? = null,
    val returnTerm: Int? = null,
    @Serializable(with = AddAgreementsResponseSerializer::class)
    val addAgreements: AddAgreementsResponse? = null,
    val signOfProlongation: Int? = null,
    val prolongation: String? = null,
    val prolongationStep: Int? = null,
    val prolongationMinPayment: Float? = null,
    val type: Int? = null,
    val basedOnExtId: String? = null,
    val primaryExtId: String? = null,
    val debtODAmount: String? = null,
    val amountProcActual: String? = null,
    val amountProcOverdue: String? = null,
    val dateGraceEnd: String? = null,
    val hasGrace: Boolean? = null,
    val simplifiedProlongationStep: Int? = null,
    val amicableAgreement: Boolean? = null,
    @SerialName("autorestructuring")
    val autoRestructuring: Boolean? = null,
    @EncodeDefault
    val projectId: String? = null,
    val prolongationList: List<ProlongationResponse?>? = null,
    val hasRsa: Boolean? = null,
    val graceAmount: String? = null,
    val graceStartsAt: String? = null,
    val companyExtId: String? = null,
    val companyTitle: String? = null,
    val companyShortTitle: String? = null,
    val paymentStep: Int? = null,
    val pdfAvailable: Boolean? = null,

    val amountGraph: Double? = null,
    val graphStatus: Int? = null,
    val advance: String? = null,
    val paymentSchedules: List<PaymentScheduleResponse?>? = null,
    val paymentScheduleMain: String? = null,
    val paymentScheduleCurrent: String? = null,
    val currentRepaymentApplication: CurrentRepaymentAppResponse? = null,
    val assignmentAgreement: String? = null,
    val payoutStatus: String? = null,
    val overdueNotice: OverdueNoticeResponce? = null,

    // required key: must be present in the payload, though its value may be null
    val debtLoadExceedNotification: Boolean?,
    val paidServices: PaidServicesResponse?=null
)
