/*
 * Gathers the operations behind a status-wait screen. It reads cached arguments and app settings,
 * saves correction and status-action data to the cache, sets the local navigation step, and maps
 * the payment status. Cache and settings reads are folded so that a Failure passes through
 * unchanged while a success is narrowed to one field. Calls that need the user's ext id or token
 * read them from user data each time. A failed read becomes an empty value rather than a Left, so
 * those calls still go ahead.
 */
package ru.dc.feature.statusWait.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler
import ru.dc.feature.commonFeature.application.util.toStatusActionArgument
import ru.dc.feature.commonFeature.correction.handler.CorrectionHandler
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.correction.model.CorrectionArg
import ru.dc.feature.correction.model.CorrectionModel
import ru.dc.feature.statusWait.model.WaitPaymentStatus
import ru.dc.feature.statusWait.repository.StatusWaitRepository
import ru.dc.models.StatusWaitArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.statusAction.StatusActionArgument
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

/**
 * Holds no state of its own. Each method delegates to one injected use case, handler or
 * repository, so results reflect whatever those return at call time.
 */
class StatusWaitUseCase @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val correctionHandler: CorrectionHandler,
    private val applicationHandler: ApplicationHandler,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val statusWaitRepository: StatusWaitRepository,
) {
    suspend fun getApplication() = applicationHandler.getApplication(getExtId())

    /**
     * The ext id and the token are each read afresh before posting, and each falls back on its
     * own.
     */
    suspend fun postCorrection() = correctionHandler.postCorrection(getExtId(), getToken())

    suspend fun getStatusWaitArgCache(): Either<Failure, StatusWaitArg> {
        // A Left is re-wrapped unchanged. On success, only the statusWaitArg field of the cached
        // data is returned.
        return cacheDataUseCase.getCacheData().fold(
            { Either.Left(it) },
            { Either.Right(it.statusWaitArg) }
        )
    }

    suspend fun isRepeatUser() = userDataUseCase.isRepeatUser()
    /**
     * Only needFixFields is carried over from the model, and the second CorrectionArg argument is
     * always true here.
     */
    suspend fun saveCorrectionArgs(data: CorrectionModel): Either<Failure, CorrectionArg> {
        return cacheDataUseCase.saveCorrectionArg(CorrectionArg(data.needFixFields, true))
    }

    suspend fun isTestUser(): Either<Failure, Boolean> {
        return appSettingsUseCase.getAppSettings().fold(
            { Either.Left(it) },
            { Either.Right(it.isTestUser) }
        )
    }

    /**
     * The step is set to INT_STEP_REJECT before status-action data built from mock application
     * data is cached. The save's Either is not returned.
     */
    suspend fun saveStatusActionMockData() {
        dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_REJECT.step)
        cacheDataUseCase.saveStatusActionData(ApiDataMock.mockApplicationData().toStatusActionArgument())
    }

    /**
     * Only updates the local navigation step; nothing is cached.
     */
    suspend fun saveLoanStep() {
        dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_LOAN_RAIL.step)
    }

    suspend fun saveStatusActionData(applicationData: ApplicationData): Either<Failure, StatusActionArgument> {
        return cacheDataUseCase.saveStatusActionData(applicationData.toStatusActionArgument())
    }

    suspend fun getStatusWaitArg() = cacheDataUseCase.getStatusWaitArg()

    suspend fun checkApplicationPaymentStatus(): Either<Failure, WaitPaymentStatus> {
        // The raw value of the ext id is passed to the repository, and a Left from it is returned
        // as is.
        return statusWaitRepository.getPaymentStatus(getExtId().value).fold(
            { Either.Left(it) },
            {
                // Unknown or missing status is treated as still in progress
                val status = when (it.data?.paymentStatus) {
                    // Matching is on each enum entry's status value rather than its name, so the
                    // response must carry exactly those strings.
                    WaitPaymentStatus.REJECTED.status -> WaitPaymentStatus.REJECTED
                    WaitPaymentStatus.NEW_OR_IN_PROGRESS.status -> WaitPaymentStatus.NEW_OR_IN_PROGRESS
                    WaitPaymentStatus.PAID_OUT.status -> WaitPaymentStatus.PAID_OUT
                    else -> WaitPaymentStatus.NEW_OR_IN_PROGRESS
                }
                // A successful response always maps to one of the three states, so this branch
                // never yields a Left.
                Either.Right(status)
            }
        )
    }

    // Falls back to an empty ext id when it can't be read
    private suspend fun getExtId(): ExtId {
        // Called anew by every public method that needs it, since this class keeps no copy.
        return userDataUseCase.getExtId().fold(
            { ExtId("") },
            { it }
        )
    }

    // Falls back to an empty token when it can't be read
    private suspend fun getToken(): Token {
        return userDataUseCase.getToken().fold(
            { Token("") },
            { it }
        )
    }
}
