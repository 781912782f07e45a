/*
 * Holds the FAQ entries the screen shows, and the list defaults to empty.
 */
package ru.dc.feature.faq.model

data class FaqUiModel(val faqList: List<FaqUiModelItem> = emptyList())
