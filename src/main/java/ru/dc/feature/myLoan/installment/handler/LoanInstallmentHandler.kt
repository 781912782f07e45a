/*
 * Gathers the loan-installment data calls behind one injected class. Each remote read first
 * fetches the user token. Agreement-specific reads also take the current agreement ext id from the
 * cache. Arrow's Either stops at the first Failure, so later calls never run. The save methods
 * only hand payment and PDF arguments to the cache use case and return its Either unchanged.
 */
package ru.dc.feature.myLoan.installment.handler

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.agreement.usecase.AgreementUseCase
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

class LoanInstallmentHandler @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val agreementUseCase: AgreementUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val paymentsPartialsUseCase: PaymentsPartialsUseCase,
    private val lastActiveAgreementUseCase: LastActiveAgreementUseCase,
    private val lastActiveApplicationUseCase: LastActiveApplicationUseCase,
) {

    suspend fun getApplications(): Either<Failure, List<ApplicationsItem>> {
        // flatMap calls applicationsUseCase only when the token is Right, passing its unwrapped
        // token string; a Left token is returned as is.
        return getToken().flatMap { token ->
            applicationsUseCase.getApplications(token.token)
        }
    }

    suspend fun getLastApplication(): Either<Failure, ApplicationData> {
        return getToken().flatMap { token ->
            lastActiveApplicationUseCase.postLastActiveApplication(token.token)
        }
    }

    /**
     * Unlike the other reads, no token is fetched here; the caller supplies the ext id directly.
     */
    suspend fun getApplication(extId: ExtId): Either<Failure, ApplicationData> {
        return applicationUseCase.getApplication(extId)
    }

    suspend fun postLastActiveAgreement(): Either<Failure, AgreementData> {
        // This call receives the whole Token object, whereas the other use cases get token.token.
        return getToken().flatMap { token ->
            lastActiveAgreementUseCase.postLastActiveAgreement(token)
        }
    }

    suspend fun getAgreement(): Either<Failure, AgreementData> {
        // Inside either, bind on a Left aborts the block with that Failure. The token is read
        // before the ext id, so a token failure means the cache is never read.
        return either {
            val token = getToken().bind()
            val extId = getAgreementExtId().bind()
            agreementUseCase.getAgreement(token.token, extId.extId).bind()
        }
    }

    suspend fun postPaymentsPartials(paymentStep: Int): Either<Failure, PaymentsPartialsData> {
        return either {
            val token = getToken().bind()
            val extId = getAgreementExtId().bind()
            // paymentStep is forwarded unchanged; this handler applies no range check to it.
            paymentsPartialsUseCase.postPaymentsPartials(token.token, extId.extId, paymentStep).bind()
        }
    }

    suspend fun saveEarlyRepaymentArgData(paymentArg: PaymentArg): Either<Failure, PaymentArg> {
        return cacheDataUseCase.saveEarlyRepaymentArgData(paymentArg)
    }

    suspend fun saveMakePaymentArgs(makePaymentArg: MakePaymentArg): Either<Failure, MakePaymentArg> {
        return cacheDataUseCase.saveMakePaymentArgData(makePaymentArg)
    }

    suspend fun savePdfData(pdfDataArg: PdfDataArg): Either<Failure, PdfDataArg> {
        return cacheDataUseCase.savePdfData(pdfDataArg)
    }

    /**
     * There is no local caching, so every remote call asks UserDataUseCase for the token again.
     */
    private suspend fun getToken(): Either<Failure, Token> {
        return userDataUseCase.getToken()
    }

    /**
     * getAgreement and postPaymentsPartials depend on this cached value and fail with whatever
     * Failure the cache returns.
     */
    private suspend fun getAgreementExtId(): Either<Failure, ExtId> {
        return cacheDataUseCase.getAgreementExtId()
    }
}
