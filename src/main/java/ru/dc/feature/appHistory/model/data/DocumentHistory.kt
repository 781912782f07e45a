/*
 * Document entry with PDF details; its type is always ApplicationDocument, because the superclass
 * is built with its defaults.
 */
package ru.dc.feature.appHistory.model.data

class DocumentHistory(
    override val name: String = "",
    val pdfType: String = "",
    val extId: String = "",
    val pdfBase: String = "agreement",
    val uuid: String = "",
    val isPaidServicesDocType: Boolean = false,
) : ApplicationHistoryDocument()
