package ru.dc.feature.myLoan.installment.model.data

/**
 * Only title is required; pdfBase defaults to "agreement", other strings to empty.
 */
data class DocumentItem(
    val title: String,
    val extId: String = "",
    val pdfDocType: String = "",
    val pdfBase: String = "agreement",
    val uuid: String = "",
    val isPaidServiceDoc: Boolean = false,
)
