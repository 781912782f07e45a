/*
 * Fetches the third registration step's reference lists, its submission result and the income
 * threshold from RegThirdStepRepository. Each raw response becomes a domain model through an
 * injected mapper. Every method chains the repository call and the mapper with Arrow's flatMap. A
 * Failure from the repository is therefore returned unchanged and skips the mapper, and the mapper
 * itself may also return a Failure. The class keeps no state of its own, so its methods can be
 * called in any order and concurrently.
 */
package ru.dc.feature.registration.thirdStep.handler

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.request.ExtId
import ru.dc.feature.registration.thirdStep.mappers.IncomeThresholdMappers
import ru.dc.feature.registration.thirdStep.mappers.RegThirdStepMapper
import ru.dc.feature.registration.thirdStep.mappers.SpinnersMappers
import ru.dc.feature.registration.thirdStep.model.IncomeThresholdData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.GuarantorModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.LoanPurposeModel
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.feature.registration.thirdStep.repository.RegThirdStepRepository
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.registration.RegThirdStepRequest

/**
 * Constructed by Dagger. spinnersMappers supplies a separate mapper for each of the five list
 * methods below.
 */
class RegThirdStepHandler @Inject constructor(
    private val regThirdStepRepository: RegThirdStepRepository,
    private val incomeThresholdMappers: IncomeThresholdMappers,
    private val regThirdStepMapper: RegThirdStepMapper,
    private val spinnersMappers: SpinnersMappers
) {
    /**
     * Both guarantor lists produce GuarantorModel, but each comes from its own repository call and
     * its own mapper.
     */
    suspend fun handleGuarantorIncome(): Either<Failure, List<GuarantorModel>> {
        return regThirdStepRepository.getGuarantorIncome().flatMap(spinnersMappers.guarantorIncomeMapper::map)
    }

    suspend fun handleGuarantorResidence(): Either<Failure, List<GuarantorModel>> {
        return regThirdStepRepository.getGuarantorResidence().flatMap(spinnersMappers.guarantorResidenceMapper::map)
    }

    suspend fun handleEducation(): Either<Failure, List<EducationModel>> {
        return regThirdStepRepository.getEducation().flatMap(spinnersMappers.educationMapper::map)
    }

    suspend fun handleLoanPurpose(): Either<Failure, List<LoanPurposeModel>> {
        return regThirdStepRepository.getLoanPurpose().flatMap(spinnersMappers.loanPurposeMapper::map)
    }

    suspend fun handleLastWorkLength(): Either<Failure, List<LastWorkLengthModel>> {
        return regThirdStepRepository.getLastWorkLength().flatMap(spinnersMappers.lastWorkLengthMapper::map)
    }

    /**
     * The request goes to the repository unchanged. The returned ApplicationData comes only from
     * mapping the repository's response.
     */
    suspend fun postRegThirdStep(registerThreeRequest: RegThirdStepRequest): Either<Failure, ApplicationData> {
        return regThirdStepRepository.registerThree(registerThreeRequest).flatMap(regThirdStepMapper::map)
    }

    /**
     * Only the inner extId value is passed to the repository, not the ExtId wrapper.
     */
    suspend fun getIncomeThreshold(extId: ExtId): Either<Failure, IncomeThresholdData> {
        return regThirdStepRepository.getIncomeThreshold(extId.extId).flatMap(incomeThresholdMappers::map)
    }
}
