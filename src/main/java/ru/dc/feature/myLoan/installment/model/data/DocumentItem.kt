package ru.dc.feature.myLoan.installment.model.data

/**
 * Only name is required; pdfBase defaults to "agreement", other strings to empty.
 */
data class DocumentItem(
    val name: String,
    val extId: String = "",
    val pdfDocType: String = "",
    val pdfBase: String = "agreement",
    val uuid: String = "",
    val isPaidServicesDocType: Boolean = false,
)
