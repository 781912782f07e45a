/*
 * Renders PdfContent in the IDE preview with a default PdfUiData, so no stream is loaded.
 */
package ru.dc.feature.pdf.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.feature.pdf.model.PdfUiData
import ru.dc.feature.pdf.ui.screen.PdfContent

@Preview
@Composable
private fun PdfContentPreview() {
    PdfContent(data = PdfUiData())
}
