/*
 * Fulfils the bank list contract by delegating to the injected bank spinner API.
 */
package ru.dc.feature.registration.fiveStep.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.util.ArrayList
import javax.inject.Inject
import ru.dc.network.api.registration.BanksSpinnerApi
import ru.dc.network.response.registration.BanksResponse

class RegFiveStepRepositoryImpl @Inject constructor(
    private val banksSpinnerApi: BanksSpinnerApi
) : RegFiveStepRepository {

    /**
     * Returns the API's Either result unchanged, so failures are neither mapped nor retried here.
     */
    override suspend fun getBanks(): Either<Failure, ArrayList<BanksResponse>> =
        banksSpinnerApi.execute()
}
