/*
 * Holds the mapped document list, which defaults to empty.
 */
package ru.dc.feature.contentServiceDocuments.model

data class ContentServiceDocuments(
  val documentsList: List<ContentServiceDocumentsItem> = emptyList()
)
