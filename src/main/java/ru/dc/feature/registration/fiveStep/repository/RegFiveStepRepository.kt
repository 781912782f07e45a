/*
 * Contract for loading the bank list, returning either a Failure or a list of bank responses.
 */
package ru.dc.feature.registration.fiveStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.util.ArrayList
import ru.dc.network.response.registration.BanksResponse

interface RegFiveStepRepository {

    suspend fun getBanks(): Either<Failure, ArrayList<BanksResponse>>
}
