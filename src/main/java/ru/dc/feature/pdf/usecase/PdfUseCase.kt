/*
 * Serves PDF documents as suspend calls that hand back the PdfHandler's result unchanged, plus one
 * read of cached PDF arguments through CacheDataUseCase. getOfferPdf is the only call that chains
 * steps. It posts the last active application, then reads offer WMP info to get a product id, and
 * only then requests the offer PDF. The first Left at any step is returned, and the later steps do
 * not run.
 */
package ru.dc.feature.pdf.usecase

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.InputStream
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.pdf.handler.PdfHandler
import ru.dc.models.application.ApplicationData
import ru.dc.models.pdf.OfferInstArg
import ru.dc.models.pdf.OfferPsaArg
import ru.dc.models.pdf.PaidServicesArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.pdf.ProductArg
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo

class PdfUseCase @Inject constructor(
    private val pdfHandler: PdfHandler,
    private val cacheDataUseCase: CacheDataUseCase
) {

    /**
     * Any Left from getCacheData passes through flatMap untouched; on success the cached
     * pdfDataCache is wrapped in Right.
     */
    suspend fun loadFromCachePdfData(): Either<Failure, PdfDataArg> {
        return cacheDataUseCase.getCacheData().flatMap { cacheData ->
            Either.Right(cacheData.pdfDataCache)
        }
    }

    suspend fun getPdf(
        pdfData: PdfDataArg
    ) = pdfHandler.getPdf(pdfData)

    suspend fun getPdfProduct(
        pdfData: PdfDataArg
    ) = pdfHandler.getPdfProduct(pdfData)

    suspend fun getOfferPdf(
        base: String
    ): Either<Failure, InputStream> {

        // результат не нужен, важна только ошибка
        postLastActiveApplication().map {}.onLeft {
            // The return inside onLeft leaves getOfferPdf itself, not just the lambda, so a failed
            // post skips the offer info and PDF requests.
            return Either.Left(it)
        }

        // Only the first entry's productId is used; an empty data list makes first() throw instead
        // of yielding a Left.
        val productId =
            getOfferWmpInfo().map { it.data.first().productId }
                .fold({ return Either.Left(it) }, { it })

        return pdfHandler.getOfferPdf(productId, base)
    }

    suspend fun getPdfSimplifiedProlongation(): Either<Failure, InputStream> {
        return pdfHandler.getPdfSimplifiedProlongation()
    }

    suspend fun getPdfOfferPsa(
        offerPsaArg: OfferPsaArg
    ) = pdfHandler.getPdfOfferPsa(offerPsaArg)

    suspend fun getContentService(
        url: String
    ) = pdfHandler.getContentService(url)

    suspend fun getPdfOfferInst(
        offerInstArg: OfferInstArg
    ) = pdfHandler.getPdfOfferInst(offerInstArg)

    suspend fun getSimpleProductOfferPdf(
        productArg: ProductArg
    ) = pdfHandler.getSimpleProductOfferPdf(productArg)


    suspend fun getTemplateOfferPdf(
        productArg: ProductArg
    ) = pdfHandler.getTemplateOfferPdf(productArg)

    suspend fun getTemplatePdfOfferPsa(
        productArg: ProductArg
    ) = pdfHandler.getTemplatePdfOfferPsa(productArg)

    suspend fun getPaidServicesPDf(
        arg: PaidServicesArg
    ): Either<Failure, InputStream> = pdfHandler.getPaidServicesPDf(arg)

    /**
     * Runs first inside getOfferPdf; its ApplicationData is discarded there.
     */
    private suspend fun postLastActiveApplication(): Either<Failure, ApplicationData> =
        pdfHandler.postLastActiveApplication()

    private suspend fun getOfferWmpInfo(): Either<Failure, OfferWMPInfo> =
        pdfHandler.getOfferWmp()
}
