/*
 * Renders the loan info block with a fixed amount and loan date.
 */
package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.LoanInfoBlockData
import ru.dc.feature.myLoan.installment.ui.screens.components.LoanInfoBlock

@Composable
fun LoanInfoBlockPreview() {
    // Both values are passed as ready-formatted strings, not as numbers or dates.
    LoanInfoBlock(data = LoanInfoBlockData(initAmount = "14 976", initDateLoan = "12.12.2021"))
}
