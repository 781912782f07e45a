/*
 * Holds the documents block's state as Compose mutable state, so assigning showDocuments,
 * documents or expandViewState recomposes any composable reading that property; by default it is
 * shown, empty and collapsed.
 */
package ru.dc.feature.myLoan.installment.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.myLoan.installment.model.data.DocumentItem

class LoanDocumentsBlockData(
    initShowDocuments: Boolean = true,
    initDocuments: List<DocumentItem> = emptyList(),
    initExpandViewState: Boolean = false
) {
    var showDocuments by mutableStateOf(initShowDocuments)
    var documents by mutableStateOf(initDocuments)
    var expandViewState by mutableStateOf(initExpandViewState)
}
