/*
 * One displayed FAQ entry, which FaqMapper fills with empty strings where source fields are null.
 */
package ru.dc.feature.faq.model

data class FaqUiModelItem(
    val category: String,
    val title: String,
    val text: String,
)
