/*
 * Holds the PDF stream to display; null unless supplied, as in previews.
 */
package ru.dc.feature.pdf.model

import java.io.InputStream

data class PdfUiData(
    val inputStream: InputStream? = null,
)
