/*
 * Pairs an extId and number with the list of document items.
 */
package ru.dc.feature.documents.model

data class DocumentUiData(
    val extId: String = "",
    val number: String = "",
    val docsList: List<DocumentItem> = listOf()
)
