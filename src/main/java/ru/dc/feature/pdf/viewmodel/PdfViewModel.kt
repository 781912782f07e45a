/*
 * Loads cached PDF request arguments, picks exactly one document request from them and shows the
 * result as UI state. The init block starts a collector that combines pdfUiDataFlow with the base
 * class's failureDataEvent into UiContent on uiState. loadPdfData sets progress and reads the
 * cache. handleCachePdfData then routes to one private fetcher, which writes PdfUiData on success
 * or passes the failure to handleFailure.
 */
package ru.dc.feature.pdf.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.pdf.model.PdfUiData
import ru.dc.feature.pdf.usecase.PdfUseCase
import ru.dc.models.pdf.PaidServicesArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.pdf.ProductArg
import ru.dc.models.pdf.isNotEmpty
import ru.dc.ui.state.BaseUiState

class PdfViewModel @Inject constructor(
    private val pdfUseCase: PdfUseCase
) : DsBaseViewModel() {
    /**
     * combine emits only once both inputs have a value, so this stays UiProgress until
     * failureDataEvent yields one.
     */
    private val _uiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Each successful fetcher replaces this value, and the collector turns it into UiContent.
     */
    val pdfUiDataFlow: MutableStateFlow<PdfUiData> = MutableStateFlow(PdfUiData())

    init {
        // Runs in init so the collector is already listening before loadPdfData writes any
        // document.
        combineData()
    }

    private fun combineData() {
        executeSuspend {
            // Re-emits whenever either flow changes, pairing the latest document with the latest
            // error value.
            pdfUiDataFlow.combine(failureDataEvent) { pdfUiData, error ->
                BaseUiState.UiContent(pdfUiData, error)
            }.collect {
                _uiState.value = it
            }
        }
    }

    fun loadPdfData() {
        _uiState.value = BaseUiState.UiProgress
        executeSuspendWithRepeat {
            pdfUseCase.loadFromCachePdfData().also {
                // A cache failure goes to handleFailure and a cached value goes to the dispatcher
                // below.
                it.fold(
                    ::handleFailure,
                    ::handleCachePdfData
                )
            }
        }
    }

    // The first filled part of the cached arguments decides which document is requested
    private fun handleCachePdfData(data: PdfDataArg) {
        executeSuspend {
            // Branches are tried top to bottom and the first match wins; if none match, no request
            // is made and uiState is left as it was.
            when {
                data.productArg.isNotEmpty() -> {
                    // If base is empty, the PSA template is requested; with base set but template
                    // empty, the simple offer; with both set, the template offer.
                    if (data.productArg.base.isEmpty()) getTemplatePdfOfferPsa(data)
                    else if (data.productArg.template.isEmpty()) getSimpleProductOfferPdf(data.productArg)
                    else getTemplateOfferPdf(data.productArg)
                }
                data.paidServicesArg.isNotEmpty() -> getPaidServicesPDf(data.paidServicesArg)
                data.offerPsaArg.addProductsExtId.isNotEmpty() -> getPdfOfferPsa(data)
                data.offerInstArg.addProductsExtId.isNotEmpty() -> getPdfOfferInst(data)
                // Say productArg, paidServicesArg and both addProductsExtId lists are empty and
                // base is "offer": the prolongation PDF is chosen even when extId is filled.
                data.base == "offer" -> getPdfSimplifiedProlongation()
                // If extId, base, productId and template are all non-empty, getPdfProduct runs;
                // drop template and the next branch calls getPdf; keep only base and getOfferPdf
                // runs.
                data.extId.isNotEmpty() && data.base.isNotEmpty() && data.productId.isNotEmpty() && data.template.isNotEmpty() -> getPdfProduct(
                    data
                )
                data.extId.isNotEmpty() && data.base.isNotEmpty() -> getPdf(data)
                data.base.isNotEmpty() -> getOfferPdf(data)
                // This is reached only when base is empty, because any non-empty base is caught
                // above.
                data.contentServiceDocumentUrl.isNotEmpty() -> getContentService(data)
            }
        }
    }

    /**
     * Every fetcher below follows this shape: fold a use-case result into either handleFailure or
     * a new PdfUiData.
     */
    private suspend fun getPaidServicesPDf(paidServicesArg: PaidServicesArg) {
        pdfUseCase.getPaidServicesPDf(paidServicesArg).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getSimpleProductOfferPdf(productArg: ProductArg) {
        pdfUseCase.getSimpleProductOfferPdf(productArg).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getTemplateOfferPdf(productArg: ProductArg) {
        pdfUseCase.getTemplateOfferPdf(productArg).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getTemplatePdfOfferPsa(data: PdfDataArg) {
        // Only productArg is forwarded, not the rest of data.
        pdfUseCase.getTemplatePdfOfferPsa(data.productArg).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getContentService(data: PdfDataArg) {
        pdfUseCase.getContentService(data.contentServiceDocumentUrl).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getPdfOfferPsa(data: PdfDataArg) {
        pdfUseCase.getPdfOfferPsa(data.offerPsaArg).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getPdfOfferInst(data: PdfDataArg) {
        pdfUseCase.getPdfOfferInst(data.offerInstArg).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getPdfSimplifiedProlongation() {
        pdfUseCase.getPdfSimplifiedProlongation().fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getPdf(data: PdfDataArg) {
        pdfUseCase.getPdf(data).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getPdfProduct(data: PdfDataArg) {
        pdfUseCase.getPdfProduct(data).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }

    private suspend fun getOfferPdf(data: PdfDataArg) {
        // Only the base string is sent, not the whole argument set.
        pdfUseCase.getOfferPdf(data.base).fold(
            ::handleFailure,
            { pdfUiDataFlow.value = PdfUiData(it) }
        )
    }
}
