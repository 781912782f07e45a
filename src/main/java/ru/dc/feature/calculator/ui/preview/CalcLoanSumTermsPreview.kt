package ru.dc.feature.calculator.ui.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.feature.calculator.ui.components.CalcInstallmentPaymentBlock
import ru.dc.feature.calculator.ui.components.CalcLoanSumTerms
import ru.dc.feature.calculator.ui.components.CalcPdlPaymentBlock

@Preview
@Composable
private fun CalcLoanSumTermsPreview() {
    Surface {
        // The same loanSumTermsData feeds all three previews here, so their amounts and terms
        // match. The trailing lambda ignores events.
        CalcLoanSumTerms(model = CalculatorScreenPreviewData.loanSumTermsData) {}
    }
}

@Preview
@Composable
private fun CalcInstallmentPaymentBlockPreview() {
    Surface {
        CalcInstallmentPaymentBlock(model = CalculatorScreenPreviewData.loanSumTermsData)
    }
}

@Preview
@Composable
private fun CalcPdlPaymentBlockPreview() {
    Surface {
        CalcPdlPaymentBlock(model = CalculatorScreenPreviewData.loanSumTermsData)
    }
}
