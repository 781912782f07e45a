/*
 * Saves the user's insurance consent flags and reads the cached insurance-advantage arguments,
 * both through the injected cache use case. Each result is an Either, and a Left Failure is passed
 * back unchanged.
 */
package ru.dc.feature.insuranceAdvantages.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.model.InsuranceData

class InsuranceAdvantagesUseCase @Inject constructor(
    private val cacheDataUseCase: CacheDataUseCase
) {

    suspend fun setInsuranceData(insuranceData: InsuranceData): Either<Failure, InsuranceData> {
        return cacheDataUseCase.saveInsuranceData(insuranceData)
    }

    suspend fun getDataFromCache(): Either<Failure, InsuranceAdvantagesArg> {
        // On success only the insuranceAdvantagesArgCache field of the cached data is returned,
        // wrapped in a new Right; a Left is returned as it is.
        return when (val result = cacheDataUseCase.getCacheData()) {
            is Either.Right -> Either.Right(result.value.insuranceAdvantagesArgCache)
            is Either.Left -> result
        }
    }
}
