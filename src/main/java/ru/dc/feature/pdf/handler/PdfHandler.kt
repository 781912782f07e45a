/*
 * Turns caller-supplied argument objects, plus identifiers read from user or cache storage, into
 * PDF requests for the repository, and hands back each document as an InputStream wrapped in
 * Either. Some methods need a stored identifier, and they run inside an either block, so a failed
 * lookup returns its Failure before any repository call. The other methods pass their argument
 * through a private extension converter straight to the repository. The only fields are the
 * injected collaborators.
 */
package ru.dc.feature.pdf.handler

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.InputStream
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase
import ru.dc.feature.pdf.repository.PdfRepository
import ru.dc.models.application.ApplicationData
import ru.dc.models.pdf.OfferInstArg
import ru.dc.models.pdf.OfferPsaArg
import ru.dc.models.pdf.PaidServicesArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.pdf.ProductArg
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token
import ru.dc.network.request.pdf.PdfOfferRequest
import ru.dc.network.request.pdf.PdfOfferRequestProduct
import ru.dc.network.request.pdf.PdfOfferWithBaseRequest
import ru.dc.network.request.pdf.PdfPaidServicesRequest
import ru.dc.network.request.pdf.PdfRequest
import ru.dc.network.request.pdf.PdfRequestProduct

class PdfHandler @Inject constructor(
    private val pdfRepository: PdfRepository,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val offerWmpInfoUseCase: OfferWmpInfoUseCase,
    private val lastActiveApplicationUseCase: LastActiveApplicationUseCase,
) {
    suspend fun getPdf(pdfData: PdfDataArg): Either<Failure, InputStream> = pdfRepository.getPdf(pdfData.convertToPdfRequest())
    suspend fun getPdfProduct(pdfData: PdfDataArg): Either<Failure, InputStream> = pdfRepository.getPdfProduct(pdfData.convertToPdfRequestWithProductId())

    /**
     * The token is read first. If getToken returns a Left, bind leaves the block with that
     * Failure, and postLastActiveApplication is never called.
     */
    suspend fun postLastActiveApplication(): Either<Failure, ApplicationData> = either {
        val token = getToken().bind()
        lastActiveApplicationUseCase.postLastActiveApplication(token.token).bind()
    }

    suspend fun getOfferWmp(): Either<Failure, OfferWMPInfo> = offerWmpInfoUseCase.getOfferWmpInfo()

    /**
     * extId comes from stored user data, not from the caller, while productId and base pass
     * through unchanged.
     */
    suspend fun getOfferPdf(productId: String, base: String): Either<Failure, InputStream> = either {
        val extId = getExtId().bind()
        val request = PdfOfferWithBaseRequest(extId.extId, productId, base)
        pdfRepository.getOfferPdf(request).bind()
    }

    /**
     * Reads the agreement ext id from cache data, not the user ext id that getOfferPdf uses. The
     * raw ExtId is passed to the repository without a request wrapper.
     */
    suspend fun getPdfSimplifiedProlongation(): Either<Failure, InputStream> = either {
        val extId = getAgreementExtId().bind()
        pdfRepository.getPdfSimplifiedProlongation(extId).bind()
    }

    /**
     * Here the caller supplies the ext id as addProductsExtId, so no storage lookup happens.
     * getPdfOfferInst builds the same PdfOfferRequest shape for a different endpoint.
     */
    suspend fun getPdfOfferPsa(offerPsaArg: OfferPsaArg): Either<Failure, InputStream> = pdfRepository.getPdfOfferPsa(
        PdfOfferRequest(
            extId = offerPsaArg.addProductsExtId,
            productId = offerPsaArg.productId
        )
    )

    suspend fun getPdfOfferInst(offerInstArg: OfferInstArg): Either<Failure, InputStream> = pdfRepository.getPdfOfferInst(
        PdfOfferRequest(
            extId = offerInstArg.addProductsExtId,
            productId = offerInstArg.productId
        )
    )

    suspend fun getContentService(url: String): Either<Failure, InputStream> = pdfRepository.getContentService(url)

    suspend fun getSimpleProductOfferPdf(productArg: ProductArg): Either<Failure, InputStream> = pdfRepository.getSimpleProductOfferPdf(productArg.convertToPdfOfferRequest())
    /**
     * Shares the repository call with getPdf; only the source of extId, base and template differs.
     */
    suspend fun getTemplateOfferPdf(productArg: ProductArg): Either<Failure, InputStream> = pdfRepository.getPdf(productArg.convertToPdfRequest())
    /**
     * The converter fixes base to "offer-psa", so any base carried on ProductArg is not sent by
     * this call.
     */
    suspend fun getTemplatePdfOfferPsa(productArg: ProductArg): Either<Failure, InputStream> = pdfRepository.getPdfProduct(productArg.convertToPdfTemplatePsaRequest())
    suspend fun getPaidServicesPDf(arg: PaidServicesArg): Either<Failure, InputStream> = pdfRepository.getPaidServicesPdf(arg.convertToPdfPaidServicesRequest())
    private fun PaidServicesArg.convertToPdfPaidServicesRequest() = PdfPaidServicesRequest(
        uuid = uuid,
        template = template
        )

    /**
     * Unlike convertToPdfRequest below, this converter ignores ProductArg.base and always sends
     * the literal base.
     */
    private fun ProductArg.convertToPdfTemplatePsaRequest() = PdfRequestProduct(
        extId = extId,
        base = "offer-psa",
        template = template,
        productId = productId
    )

    /**
     * Sends only extId and productId; the template and base on ProductArg are dropped.
     */
    private fun ProductArg.convertToPdfOfferRequest() = PdfOfferRequestProduct(
        extId = extId,
        productId = productId
    )

    private fun ProductArg.convertToPdfRequest() = PdfRequest(
        extId = extId,
        base = base,
        template = template,
    )

    private fun PdfDataArg.convertToPdfRequest() = PdfRequest(
        extId = extId,
        base = base,
        template = template,
    )

    private fun PdfDataArg.convertToPdfRequestWithProductId() = PdfRequestProduct(
        extId = extId,
        base = base,
        template = template,
        productId = productId
    )

    /**
     * These helpers are the only storage reads. Each returns Either so the either blocks above can
     * bind it and stop on failure.
     */
    private suspend fun getToken(): Either<Failure, Token> = userDataUseCase.getToken()
    private suspend fun getExtId(): Either<Failure, ExtId> = userDataUseCase.getExtId()
    private suspend fun getAgreementExtId(): Either<Failure, ExtId> = cacheDataUseCase.getAgreementExtId()

}
