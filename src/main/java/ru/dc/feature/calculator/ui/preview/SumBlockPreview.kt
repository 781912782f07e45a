/*
 * Renders CalcLoanSumTerms with its default arguments inside a Surface, so the IDE preview draws
 * it on a background.
 */
package ru.dc.feature.calculator.ui.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.feature.calculator.ui.screen.components.CalcLoanSumTerms

@Preview(showBackground = true)
@Composable
private fun SumBlockPreview() {
    Surface {
        CalcLoanSumTerms()
    }
}
