/*
 * Models the JSON payload of a simplified prolongation response as a kotlinx.serialization data
 * class, binding each JSON key to a property through its SerialName. The decoded object only
 * carries the values; no code here derives or checks them. The addAgreements entry is decoded by
 * its own serializer rather than the generated one.
 */
package ru.dc.network.response.simplifiedProlongation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.dc.network.response.lastActiveAgreement.AddAgreementsResponse
import ru.dc.network.response.lastActiveAgreement.serializer.AddAgreementsResponseSerializer

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing. Amounts arrive as Float and type and term as Int. Rates, dates, steps and
 * flags such as signOfProlongation stay raw strings for callers to parse. addAgreements goes
 * through AddAgreementsResponseSerializer.
 */
@Serializable
data class SimplifiedProlongationDataResponse(
    @SerialName("simplifiedProlongationStep")
    val simplifiedProlongationStep: String? = null,
    @SerialName("signOfProlongation")
    val signOfProlongation: String? = null,
    @SerialName("prolongation")
    val prolongation: String? = null,
    @SerialName("prolongationStep")
    val prolongationStep: String? = null,
    @SerialName("type")
    val type: Int? = null,
    @SerialName("returnTerm")
    val returnTerm: String? = null,
    @SerialName("amountBody")
    val amountBody: Float? = null,
    @SerialName("rateYear")
    val rateYear: String? = null,
    @SerialName("primaryExtId")
    val primaryExtId: String? = null,
    @SerialName("number")
    val number: String? = null,
    @SerialName("rate")
    val rate: String? = null,
    @SerialName("addAgreements")
    @Serializable(with = AddAgreementsResponseSerializer::class)
    val addAgreements: AddAgreementsResponse? = null,
    @SerialName("term")
    val term: Int? = null,
    @SerialName("extId")
    val extId: String? = null,
    @SerialName("dtStart")
    val dtStart: String? = null,
    @SerialName("amountProcActual")
    val amountProcActual: Float? = null,
    @SerialName("dtEnd")
    val dtEnd: String? = null,
    @SerialName("amountProc")
    val amountProc: Float? = null,
    @SerialName("debtAmount")
    val debtAmount: Float? = null,
    @SerialName("amount")
    val amount: Float? = null,
    @SerialName("debtODAmount")
    val debtODAmount: Float? = null,
    @SerialName("dateGraceEnd")
    val dateGraceEnd: String? = null,
    @SerialName("prolongationMinPayment")
    val prolongationMinPayment: String? = null,
    @SerialName("basedOnExtId")
    val basedOnExtId: String? = null,
    @SerialName("amountProcOverdue")
    val amountProcOverdue: Float? = null,
    @SerialName("hasGrace")
    val hasGrace: Boolean? = null,
    @SerialName("repaymentStatus")
    val repaymentStatus: String? = null
)
