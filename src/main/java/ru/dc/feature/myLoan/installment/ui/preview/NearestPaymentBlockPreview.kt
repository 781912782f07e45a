package ru.dc.feature.myLoan.installment.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.myLoan.installment.model.ui.NearestPaymentBlockData
import ru.dc.feature.myLoan.installment.ui.screens.components.NearestPaymentBlock

@Composable
fun NearestPaymentBlockPreview() {
    // lateTime "0" alongside isExistLateInstallment true. The two are passed independently,
    // neither derived from the other.
    NearestPaymentBlock(
        data = NearestPaymentBlockData(
            monthPayment = "300",
            lateTime = "0",
            percentBalance = "14 976",
            totalAmount = "14 976",
            isExistLateInstallment = true
        ),
    )
}
