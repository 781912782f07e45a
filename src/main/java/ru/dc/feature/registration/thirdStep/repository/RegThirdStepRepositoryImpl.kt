/*
 * Fulfils the third-step repository by forwarding each call unchanged to one of three injected
 * network APIs: the step submission API, the income threshold API, or one of the five list APIs
 * grouped in ThirdStepSpinnersApi. No caching, mapping or retry happens here, so every call
 * reaches its API again and the returned Either, Failure included, goes back to the caller as it
 * came.
 */
package ru.dc.feature.registration.thirdStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.request.ExtId
import ru.dc.network.api.IncomeThresholdApi
import ru.dc.network.api.registration.RegThirdStepApi
import ru.dc.network.api.registration.ThirdStepSpinnersApi
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.response.IncomeThresholdResponse
import ru.dc.network.response.registration.EducationItemResponse
import ru.dc.network.response.registration.GuarantorIncomeItemResponse
import ru.dc.network.response.registration.GuarantorResidenceItemResponse
import ru.dc.network.response.registration.LastWorkLengthItemResponse
import ru.dc.network.response.registration.LoanPurposeItemResponse
import ru.dc.network.response.registration.RegThirdStepResponse

class RegThirdStepRepositoryImpl @Inject constructor(
    private val regThirdStepApi: RegThirdStepApi,
    private val incomeThresholdApi: IncomeThresholdApi,
    private val thirdStepSpinnersApi: ThirdStepSpinnersApi,
) : RegThirdStepRepository {

    override suspend fun registerThree(regThirdStepRequest: RegThirdStepRequest): Either<Failure, RegThirdStepResponse> =
        regThirdStepApi.execute(regThirdStepRequest)

    /**
     * Each list getter reads its own API from the grouped spinners object; adding another list
     * means a new field there and a new getter here and in the interface.
     */
    override suspend fun getGuarantorIncome(): Either<Failure, ArrayList<GuarantorIncomeItemResponse>> =
        thirdStepSpinnersApi.guarantorIncomeApi.execute()

    override suspend fun getGuarantorResidence(): Either<Failure, ArrayList<GuarantorResidenceItemResponse>> =
        thirdStepSpinnersApi.guarantorResidenceApi.execute()

    override suspend fun getEducation(): Either<Failure, ArrayList<EducationItemResponse>> =
        thirdStepSpinnersApi.educationApi.execute()

    override suspend fun getLoanPurpose(): Either<Failure, ArrayList<LoanPurposeItemResponse>> =
        thirdStepSpinnersApi.loanPurposeApi.execute()

    override suspend fun getLastWorkLength(): Either<Failure, ArrayList<LastWorkLengthItemResponse>> =
        thirdStepSpinnersApi.lastWorkLengthApi.execute()

    /**
     * The request string goes to IncomeThresholdApi wrapped in ExtId, with no check or formatting applied
     * here.
     */
    override suspend fun getIncomeThreshold(request: String): Either<Failure, IncomeThresholdResponse> =
        incomeThresholdApi.execute(ExtId(request))
}
