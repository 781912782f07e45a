/*
 * Wraps several loan use cases so each call first fetches the user token and then calls one use
 * case with it. Failures travel as Either values: token-only calls chain with flatMap, while
 * prolongation and partial payments also read the agreement ext id from cached data inside an
 * either block. A Left from the token or ext id lookup is returned as is, and the downstream use
 * case is not called. The handler keeps no state beyond its injected use cases.
 */
package ru.dc.feature.myLoan.pdl.handler

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase
import ru.dc.models.application.ApplicationData
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest

class LoanPdlHandler @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val paymentsPartialsUseCase: PaymentsPartialsUseCase,
    private val lastActiveAgreementUseCase: LastActiveAgreementUseCase,
    private val lastActiveApplicationUseCase: LastActiveApplicationUseCase,
    private val simplifiedProlongationUseCase: SimplifiedProlongationUseCase,
) {
    /**
     * Hands the whole Token object to the use case, unlike the other methods, which pass only its
     * token string.
     */
    suspend fun postLastActiveAgreement(): Either<Failure, AgreementData> = getToken().flatMap { token ->
        lastActiveAgreementUseCase.postLastActiveAgreement(token)
    }

    suspend fun getApplications(): Either<Failure, List<ApplicationsItem>> = getToken().flatMap { token ->
        applicationsUseCase.getApplications(token.token)
    }

    suspend fun postLastActiveApplication(): Either<Failure, ApplicationData> = getToken().flatMap { token ->
        lastActiveApplicationUseCase.postLastActiveApplication(token.token)
    }

    suspend fun postSimplifiedProlongation(): Either<Failure, SimplifiedProlongationData> = either {

        // bind stops the block at the first Left, so if the token lookup fails the cached ext id
        // is never read.
        val token = getToken().bind()
        val agreementExtId = getAgreementExtId().bind()

        // The request pairs the user's token string with the agreement's ext id string.
        val requestData = SimplifiedProlongationRequest(
            token = token.token,
            extId = agreementExtId.extId
        )

        // The use case's own Left or Right becomes this method's result through bind.
        simplifiedProlongationUseCase.postOrPutSimplifiedProlongation(
            request = requestData
        ).bind()
    }

    /**
     * paymentStep is passed through without checks. The same agreement ext id used for
     * prolongation is sent here as extId.
     */
    suspend fun postPaymentsPartials(paymentStep: Int): Either<Failure, PaymentsPartialsData> = either {

        val token = getToken().bind()
        val agreementExtId = getAgreementExtId().bind()

        // Same order as prolongation: token first, then ext id, and either failure returns early.
        paymentsPartialsUseCase.postPaymentsPartials(
            token = token.token,
            extId = agreementExtId.extId,
            paymentStep = paymentStep
        ).bind()
    }

    /**
     * Every public method gets its token through this one call.
     */
    private suspend fun getToken(): Either<Failure, Token> = userDataUseCase.getToken()

    /**
     * Read through the cache data use case, not requested by this class.
     */
    private suspend fun getAgreementExtId(): Either<Failure, ExtId> = cacheDataUseCase.getAgreementExtId()
}
