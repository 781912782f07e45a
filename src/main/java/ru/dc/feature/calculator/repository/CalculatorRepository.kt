/*
 * Declares a suspending fetch with no request parameters that yields either a Failure or a
 * CalculateWmpResponse.
 */
package ru.dc.feature.calculator.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.calculator.CalculateWmpResponse

interface CalculatorRepository {
    suspend fun getCalculateWmp(): Either<Failure, CalculateWmpResponse>
}
