/*
 * Bundles event-handler lambdas for the history UI; each defaults to a no-op, so a caller supplies
 * only the handlers it needs and the rest ignore their arguments.
 */
package ru.dc.feature.appHistory.model

import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocument
import ru.dc.feature.appHistory.model.data.Entity

data class AppHistoryDataCallbacks(
    val onMakeApplication: () -> Unit = {},
    val onDocumentClick: (ApplicationHistoryDocument) -> Unit = {},
    val onEntityClick: (Entity, Boolean) -> Unit = { _, _ -> },
    val onRefreshData: () -> Unit = {},
    val onAppDocsClick: (Entity) -> Unit = {},
    val onClickContacts: (String, String) -> Unit = { _, _ -> },
)
