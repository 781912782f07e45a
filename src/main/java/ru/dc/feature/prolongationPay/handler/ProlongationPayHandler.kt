/*
 * Builds the requests for a loan prolongation payment flow. It combines the stored user token and
 * the cached agreement external id with the agreement, prolongation, repayment-link and cache use
 * cases. Each composite method runs inside an Arrow either block, so the first Left from a lookup
 * is returned and later use cases are not called. The class holds no state of its own beyond the
 * injected use cases.
 */
package ru.dc.feature.prolongationPay.handler

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase
import ru.dc.feature.debtPay.model.PayUrl
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.simplifiedProlongation.AmountProlongationArg
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.request.repaymentLink.PayRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest

class ProlongationPayHandler @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val repaymentLinkUseCase: GetRepaymentLinkUseCase,
    private val lastActiveAgreementUseCase: LastActiveAgreementUseCase,
    private val simplifiedProlongationUseCase: SimplifiedProlongationUseCase,
) {

    /**
     * Passes the whole object from getToken, not just its token field.
     */
    suspend fun postLastActiveAgreement(): Either<Failure, AgreementData> {
        return either {
            val token = getToken().bind()
            lastActiveAgreementUseCase.postLastActiveAgreement(token).bind()
        }
    }

    /**
     * The flag is passed through unchanged, and the use case picks the POST or PUT call from it.
     * The token is read before the ext id, so a token failure returns without touching the cache.
     */
    suspend fun postOrPutSimplifiedProlongation(isPostRequest: Boolean): Either<Failure, SimplifiedProlongationData> {
        return either {
            val token = getToken().bind().token
            val extId = getAgreementExtId().bind().extId
            simplifiedProlongationUseCase
                .postOrPutSimplifiedProlongation(SimplifiedProlongationRequest(token, extId), isPostRequest)
                .bind()
        }
    }

    /**
     * The amount goes into the offer request as given. It is not range-checked here.
     */
    suspend fun postSimplifiedProlongationOffer(amount: Double): Either<Failure, SimplifiedProlongationData> {
        return either {
            val token = getToken().bind().token
            val extId = getAgreementExtId().bind().extId
            simplifiedProlongationUseCase
                .postSimplifiedProlongationOffer(SimplifiedProlongationOfferRequest(token, extId, amount))
                .bind()
        }
    }

    suspend fun savePdfArgsInCache(base: String): Either<Failure, PdfDataArg> {
        return either {
            val extId = getAgreementExtId().bind().extId
            // The cached ext id is attached to the given base.
            cacheDataUseCase.savePdfData(PdfDataArg(base, extId, "")).bind()
        }
    }

    /**
     * Plain pass-through: the caller supplies the whole PayRequest, and no token or ext id is
     * looked up.
     */
    suspend fun getRepaymentLink(request: PayRequest): Either<Failure, RepaymentData> =
        repaymentLinkUseCase.postGetRepaymentLink(request)

    suspend fun savePayUrl(url: String): Either<Failure, PayUrl> =
        cacheDataUseCase.savePayUrl(PayUrl(url))

    /**
     * Reads the whole cache entry and keeps only amountProlongation.
     */
    suspend fun loadMinAmount(): Either<Failure, AmountProlongationArg> {
        return either {
            cacheDataUseCase.getCacheData().bind().amountProlongation
        }
    }

    /**
     * Both helpers are shared by the methods above and return the use case Either unwrapped.
     */
    private suspend fun getToken() = userDataUseCase.getToken()
    private suspend fun getAgreementExtId() = cacheDataUseCase.getAgreementExtId()
}
