package ru.dc.common.storage.cachedata

import ru.dc.models.pdf.PdfDataArg

/**
 * Only pdfDataCache is overridden; this never changes the receiver, so callers must keep the result.
 */
internal fun CacheData.withPdfData(pdfDataArg: PdfDataArg): CacheData {
    return copy(pdfDataCache = pdfDataArg)
}
