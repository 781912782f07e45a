/*
 * One document entry; every field defaults to empty except pdfBase, which is "agreement".
 */
package ru.dc.feature.documents.model

data class DocumentItem(
    val name: String = "",
    val extId: String = "",
    val pdfDocType: String = "",
    val pdfBase: String = "agreement",
    val directLink: String = ""
)
