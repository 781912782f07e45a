/*
 * Declares suspend calls that each fetch one kind of PDF document as an InputStream. Failures come
 * back as the left side of Either instead of being thrown. Callers pick the method by document
 * kind, and each takes its own request type.
 */
package ru.dc.feature.pdf.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.InputStream
import ru.dc.network.request.ExtId
import ru.dc.network.request.pdf.PdfOfferRequest
import ru.dc.network.request.pdf.PdfOfferRequestProduct
import ru.dc.network.request.pdf.PdfOfferWithBaseRequest
import ru.dc.network.request.pdf.PdfPaidServicesRequest
import ru.dc.network.request.pdf.PdfRequest
import ru.dc.network.request.pdf.PdfRequestProduct

interface PdfRepository {
    suspend fun getPdf(request: PdfRequest): Either<Failure, InputStream>

    suspend fun getPdfProduct(request: PdfRequestProduct): Either<Failure, InputStream>

    suspend fun getOfferPdf(request: PdfOfferWithBaseRequest): Either<Failure, InputStream>

    suspend fun getPdfSimplifiedProlongation(request: ExtId): Either<Failure, InputStream>

    suspend fun getPdfOfferPsa(request: PdfOfferRequest): Either<Failure, InputStream>

    /**
     * Takes the same PdfOfferRequest as getPdfOfferPsa, so the method called, not the argument
     * type, selects the document.
     */
    suspend fun getPdfOfferInst(request: PdfOfferRequest): Either<Failure, InputStream>

    /**
     * Takes a raw URL string instead of a request object.
     */
    suspend fun getContentService(url: String): Either<Failure, InputStream>

    suspend fun getSimpleProductOfferPdf(request: PdfOfferRequestProduct): Either<Failure, InputStream>

    suspend fun getPaidServicesPdf(request: PdfPaidServicesRequest): Either<Failure, InputStream>
}
