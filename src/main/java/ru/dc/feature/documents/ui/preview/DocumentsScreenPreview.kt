/*
 * Compose preview that draws DocumentsScreenContent in DS2Theme from fixed sample data: an empty
 * extId, number "111421" and six signed-document items whose names are read from string resources.
 */
package ru.dc.feature.documents.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.feature.documents.model.DocumentItem
import ru.dc.feature.documents.model.DocumentUiData
import ru.dc.feature.documents.ui.screen.DocumentsScreenContent

@Composable
@Preview
private fun DocumentsScreenPreview() {
    // Wrapped in DS2Theme so the content picks up that theme's styling.
    DS2Theme {
        // Each DocumentItem gets two positional arguments, a name and an empty extId, so
        // pdfDocType and directLink stay empty and pdfBase stays "agreement"; onItemClick ignores
        // taps.
        DocumentsScreenContent(
            onItemClick = {},
            uiData = DocumentUiData(
                "",
                "111421",
                listOf(
                    DocumentItem(stringResource(id = R.string.agreement_credit_bureau_signed), ""),
                    DocumentItem(stringResource(id = R.string.agreement_personal_data_signed), ""),
                    DocumentItem(stringResource(id = R.string.agreement_remote_control_signed), ""),
                    DocumentItem(stringResource(id = R.string.loan_request_signed), ""),
                    DocumentItem(
                        stringResource(id = R.string.agreement_frequency_230_fz_signed), ""
                    ),
                    DocumentItem(
                        stringResource(id = R.string.individual_conditions_PDL_for_cards_signed), ""
                    )
                )
            ),
        )
    }
}
