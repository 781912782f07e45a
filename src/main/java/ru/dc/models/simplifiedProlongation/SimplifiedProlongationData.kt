/*
 * Holds simplified prolongation data as one immutable serializable value of strings, numbers, a
 * flag and a list of network-response AddAgreementsItem entries.
 */
package ru.dc.models.simplifiedProlongation

import kotlinx.serialization.Serializable
import ru.dc.network.response.simplifiedProlongation.AddAgreementsItem

/**
 * Every property has a default, so kotlinx.serialization treats each as optional: a missing field
 * decodes to "", 0, 0.0f, false or an empty list, and list items may be null.
 */
@Serializable
data class SimplifiedProlongationData(
    val simplifiedProlongationStep: String = "",
    val signOfProlongation: String = "",
    val prolongation: String = "",
    val prolongationStep: String = "",
    val type: Int = 0,
    val returnTerm: String = "",
    val amountBody: Float = 0.0f,
    val rateYear: String = "",
    val primaryExtId: String = "",
    val number: String = "",
    val rate: String = "",
    val addAgreements: List<AddAgreementsItem?> = emptyList(),
    val term: Int = 0,
    val extId: String = "",
    val dtStart: String = "",
    val amountProcActual: Float = 0.0f,
    val dtEnd: String = "",
    val amountProc: Float = 0.0f,
    val debtAmount: Float = 0.0f,
    val amount: Float = 0.0f,
    val debtODAmount: Float = 0.0f,
    val dateGraceEnd: String = "",
    val prolongationMinPayment: String = "",
    val basedOnExtId: String = "",
    val amountProcOverdue: Float = 0.0f,
    val hasGrace: Boolean = false,
    val repaymentStatus: String = ""
)
