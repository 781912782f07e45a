/*
 * Declares three private Compose previews, each tagged @DayNightPreview, that render one sample
 * lambda inside DS2Theme.
 */
package ru.dc.feature.myLoan.pdl.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.compose.DS2Theme

@DayNightPreview
@Composable
private fun LoanPdlScreenActivePreview() {
    DS2Theme {
        ComposableSingletonsLoanPdlScreenPreviewKt.`lambda-2`()
    }
}

@DayNightPreview
@Composable
private fun LoanPdlScreenOverduePreview() {
    DS2Theme {
        ComposableSingletonsLoanPdlScreenPreviewKt.`lambda-1`()
    }
}

@DayNightPreview
@Composable
private fun LoanPdlContentHandlerPreview() {
    DS2Theme {
        // Shows the handler path with lambda-3's loading wait-dialog state.
        ComposableSingletonsLoanPdlScreenPreviewKt.`lambda-3`()
    }
}
