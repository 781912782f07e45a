/*
 * Titled entry in the history tree, typed ApplicationDocuments by default.
 */
package ru.dc.feature.appHistory.model.data

class ApplicationHistoryDocuments(
    val title: String = "",
    type: AppHistoryType = AppHistoryType.ApplicationDocuments
) :
    Entity(type = type)
