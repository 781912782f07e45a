/*
 * Implements PdfRepository by passing each call unchanged to the execute method of its own
 * injected API object, one API per method. It does no caching or mapping and holds no state beyond
 * those API references. The Either result, including any Failure, comes straight from that API.
 * Handling errors and closing the stream are left to the API and the caller. The dependency
 * injection graph builds instances through the @Inject constructor.
 */
package ru.dc.feature.pdf.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.InputStream
import javax.inject.Inject
import ru.dc.network.api.pdf.PdfApi
import ru.dc.network.api.pdf.PdfContentServiceApi
import ru.dc.network.api.pdf.PdfOfferApi
import ru.dc.network.api.pdf.PdfOfferInstApi
import ru.dc.network.api.pdf.PdfOfferPsaApi
import ru.dc.network.api.pdf.PdfPaidServicesApi
import ru.dc.network.api.pdf.PdfProductApi
import ru.dc.network.api.pdf.PdfSimpleProductOfferApi
import ru.dc.network.api.pdf.PdfSimplifiedProlongationApi
import ru.dc.network.request.ExtId
import ru.dc.network.request.pdf.PdfOfferRequest
import ru.dc.network.request.pdf.PdfOfferRequestProduct
import ru.dc.network.request.pdf.PdfOfferWithBaseRequest
import ru.dc.network.request.pdf.PdfPaidServicesRequest
import ru.dc.network.request.pdf.PdfRequest
import ru.dc.network.request.pdf.PdfRequestProduct

/**
 * Nine APIs, one per override. Their parameter order differs from the method order, so match each
 * by type when adding or changing an endpoint.
 */
class PdfRepositoryImpl @Inject constructor(
    private val pdfSimplifiedProlongationApi: PdfSimplifiedProlongationApi,
    private val pdfOfferPsaApi: PdfOfferPsaApi,
    private val pdfOfferInstApi: PdfOfferInstApi,
    private val pdfOfferApi: PdfOfferApi,
    private val pdfApi: PdfApi,
    private val pdfProductApi: PdfProductApi,
    private val pdfContentServiceApi: PdfContentServiceApi,
    private val pdfSimpleProductOfferApi: PdfSimpleProductOfferApi,
    private val pdfPaidServicesApi: PdfPaidServicesApi,
) : PdfRepository {

    override suspend fun getPdf(request: PdfRequest): Either<Failure, InputStream> {
        return pdfApi.execute(request)
    }

    override suspend fun getPdfProduct(request: PdfRequestProduct): Either<Failure, InputStream> {
        return pdfProductApi.execute(request)
    }

    override suspend fun getOfferPdf(request: PdfOfferWithBaseRequest): Either<Failure, InputStream> {
        return pdfOfferApi.execute(request)
    }

    override suspend fun getPdfSimplifiedProlongation(request: ExtId): Either<Failure, InputStream> {
        return pdfSimplifiedProlongationApi.execute(request)
    }

    /**
     * PSA and Inst share PdfOfferRequest, so swapping pdfOfferPsaApi and pdfOfferInstApi here
     * would still compile but would fetch the other document.
     */
    override suspend fun getPdfOfferPsa(request: PdfOfferRequest): Either<Failure, InputStream> {
        return pdfOfferPsaApi.execute(request)
    }

    override suspend fun getPdfOfferInst(request: PdfOfferRequest): Either<Failure, InputStream> {
        return pdfOfferInstApi.execute(request)
    }

    /**
     * The URL is forwarded as is. Nothing is checked here, so a blank or malformed string reaches
     * the API.
     */
    override suspend fun getContentService(url: String): Either<Failure, InputStream> {
        return pdfContentServiceApi.execute(url)
    }

    override suspend fun getSimpleProductOfferPdf(request: PdfOfferRequestProduct): Either<Failure, InputStream> {
        return pdfSimpleProductOfferApi.execute(request)
    }

    override suspend fun getPaidServicesPdf(request: PdfPaidServicesRequest): Either<Failure, InputStream> {
        return pdfPaidServicesApi.execute(request)
    }
}
