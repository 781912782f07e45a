/*
 * Declares three design-time previews, each wrapped in a Surface. The loan sum and term block
 * renders with no arguments, while the installment and PDL payment blocks both take their models
 * from CalculatorScreenPreviewData.loanSumTermsData.
 */
package ru.dc.feature.calculator.ui.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.feature.calculator.ui.screen.components.CalcInstallmentPaymentBlock
import ru.dc.feature.calculator.ui.screen.components.CalcLoanSumTerms
import ru.dc.feature.calculator.ui.screen.components.CalcPdlPaymentBlock

@Preview
@Composable
private fun CalcLoanSumTermsPreview() {
    Surface {
        // The same loanSumTermsData feeds both payment-block previews here, so their amounts and
        // terms match.
        CalcLoanSumTerms()
    }
}

@Preview
@Composable
private fun CalcInstallmentPaymentBlockPreview() {
    Surface {
        // visible is passed as true so the installment block is shown rather than hidden.
        CalcInstallmentPaymentBlock(visible = true, installmentUiPaymentModel = CalculatorScreenPreviewData.loanSumTermsData.installmentUiPaymentModel)
    }
}

@Preview
@Composable
private fun CalcPdlPaymentBlockPreview() {
    Surface {
        // Unlike the installment block, this one takes no visibility flag, only its payment model.
        CalcPdlPaymentBlock(pdlUiPaymentModel = CalculatorScreenPreviewData.loanSumTermsData.pdlUiPaymentModel)
    }
}
