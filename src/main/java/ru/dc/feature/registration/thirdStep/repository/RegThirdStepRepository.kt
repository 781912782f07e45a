/*
 * Declares the data calls of the third registration step: submitting the step, fetching five
 * option lists and looking up an income threshold by a string. Every call is suspending and yields
 * an Arrow Either whose left side carries a Failure, so callers branch on the result instead of
 * catching exceptions.
 */
package ru.dc.feature.registration.thirdStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.response.IncomeThresholdResponse
import ru.dc.network.response.registration.EducationItemResponse
import ru.dc.network.response.registration.GuarantorIncomeItemResponse
import ru.dc.network.response.registration.GuarantorResidenceItemResponse
import ru.dc.network.response.registration.LastWorkLengthItemResponse
import ru.dc.network.response.registration.LoanPurposeItemResponse
import ru.dc.network.response.registration.RegThirdStepResponse

interface RegThirdStepRepository {
    suspend fun registerThree(regThirdStepRequest: RegThirdStepRequest): Either<Failure, RegThirdStepResponse>
    suspend fun getGuarantorIncome(): Either<Failure, ArrayList<GuarantorIncomeItemResponse>>
    suspend fun getGuarantorResidence(): Either<Failure, ArrayList<GuarantorResidenceItemResponse>>
    suspend fun getEducation(): Either<Failure, ArrayList<EducationItemResponse>>
    suspend fun getLoanPurpose(): Either<Failure, ArrayList<LoanPurposeItemResponse>>
    suspend fun getLastWorkLength(): Either<Failure, ArrayList<LastWorkLengthItemResponse>>
    /**
     * The string argument is passed through unchanged; the implementation wraps it in ExtId before
     * sending.
     */
    suspend fun getIncomeThreshold(request: String): Either<Failure, IncomeThresholdResponse>
}
