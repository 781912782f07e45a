/*
 * Renders the documents block in its empty, expanded state, so the layout can be checked with no
 * document rows and a click handler that does nothing.
 */
package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.LoanDocumentsBlockData
import ru.dc.feature.myLoan.installment.ui.screens.components.LoanDocumentsBlock

@Composable
fun LoanDocumentsBlockPreview() {
    // No documents, with the block expanded. onClickItemDocument is a no-op.
    LoanDocumentsBlock(
        data = LoanDocumentsBlockData(
            initDocuments = emptyList(),
            initExpandViewState = true,
        ),
        onClickItemDocument = {}
    )
}
