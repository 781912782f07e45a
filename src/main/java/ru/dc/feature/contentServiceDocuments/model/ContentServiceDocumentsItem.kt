/*
 * One document entry whose name and url both default to empty strings.
 */
package ru.dc.feature.contentServiceDocuments.model

data class ContentServiceDocumentsItem(
  val name: String = "",
  val url: String = ""
)
