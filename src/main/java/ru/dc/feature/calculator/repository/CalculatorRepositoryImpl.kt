/*
 * Fulfils CalculatorRepository by handing each call straight to the injected CalculateWmpApi and
 * returning its Either unchanged, with no mapping, caching or retry.
 */
package ru.dc.feature.calculator.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.CalculateWmpApi
import ru.dc.network.response.calculator.CalculateWmpResponse

class CalculatorRepositoryImpl @Inject constructor(private val calculateWmpApi: CalculateWmpApi) :
    CalculatorRepository {
    override suspend fun getCalculateWmp(): Either<Failure, CalculateWmpResponse> {
        return calculateWmpApi.execute()
    }

}
