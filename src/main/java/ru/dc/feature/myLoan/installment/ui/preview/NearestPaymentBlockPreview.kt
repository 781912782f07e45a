package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.NearestPaymentBlockData
import ru.dc.feature.myLoan.installment.ui.screens.components.NearestPaymentBlock

@Composable
fun NearestPaymentBlockPreview() {
    // overdue "0" alongside an expanded block. The two are passed independently,
    // neither derived from the other.
    NearestPaymentBlock(
        data = NearestPaymentBlockData(
            initPrincipalAmount = "300",
            initOverdueAmount = "0",
            initPercentsAmount = "14 976",
            initAdvanceAmount = "14 976",
            initExpandViewState = true
        ),
    )
}
