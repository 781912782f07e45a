/*
 * Declares the fifth-step handler contract: loading banks and checking or handling an application,
 * with every suspend result except getRepeatUser wrapped in an Either whose left side is a
 * Failure. The application methods resolve to a MoneyChannelIdStatus that tells the caller which
 * screen comes next.
 */
package ru.dc.feature.registration.fiveStep.handler

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.models.application.ApplicationData

interface RegFiveStepHandler {
    suspend fun handleBanks(): Either<Failure, List<BankModel>>
    /**
     * Because interval has a default and comes first, a caller that leaves it out must pass
     * weComeFromDdo by name.
     */
    suspend fun checkApplication(
        interval: Boolean = false, weComeFromDdo: Boolean
    ): Either<Failure, MoneyChannelIdStatus>

    suspend fun handleApplicationResponseAndNavigate(
        data: ApplicationData, weComeFromDdo: Boolean
    ): Either<Failure, MoneyChannelIdStatus>

    suspend fun getRepeatUser(): Boolean
    suspend fun handleRejectedStatus(responseData: ApplicationData): Either<Failure, MoneyChannelIdStatus>
}
