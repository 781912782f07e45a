/*
 * Handles the sixth registration step by building a request from cached photo paths and the
 * external id, submitting it, and caching the returned application data. It also checks whether
 * the user already has an RSA signature and posts the credit-history consent confirmation. Each
 * method runs inside an Arrow either block, so the first failed bind returns a Left. Successful
 * signature checks and confirmations also update the local navigation step.
 */
package ru.dc.feature.registration.sixStep.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.registration.sixStep.handler.RegSixStepHandler
import ru.dc.feature.registration.sixStep.model.RegSixStepFields
import ru.dc.models.application.ApplicationData

class RegSixStepUseCase @Inject constructor(
    private val confirmUseCase: ConfirmUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val syncEventUseCase: SyncEventUseCase,
    private val regSixStepHandler: RegSixStepHandler,
    private val dsNavigationUseCase: DsNavigationUseCase
) {
    /**
     * If either cache read returns a Left, the block ends before the request is sent. The when
     * yields an Either, so flatten collapses Either<Failure, Either<Failure, ApplicationData>>
     * into one level.
     */
    suspend fun postRegisterSix(): Either<Failure, ApplicationData> = either {
        val photoPaths = cacheDataUseCase.getPhotoPath(false).bind()
        val extId = cacheDataUseCase.getExtId().bind()
        val body = RegSixStepFields(
            extId = extId.extId,
            photoWithCode = photoPaths.codePhoto,
            photoPassport = photoPaths.passportPhoto,
            photoPassportReg = photoPaths.passportRegPhoto,
        )

        // On success the result of saving the application data is returned
        when (val result = regSixStepHandler.postRegisterSix(body)) {
            is Either.Right -> cacheDataUseCase.saveApplicationData(result.value)
            is Either.Left -> result
        }
    }.flatten()

    suspend fun userHasRsa(): Either<Failure, Boolean> = either {
        val signedAt = userDataUseCase.getUserData().map { it.rsaSignedAt }.bind()
        when {
            // A null or empty timestamp counts as unsigned and leaves the navigation step
            // unchanged. Any non-empty value sets the step to registration step six.
            signedAt.isNullOrEmpty() -> false
            else -> {
                dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_REG_STEP_SIX.step)
                true
            }
        }
    }

    suspend fun postConfirm(): Either<Failure, ApplicationData> = either {
        val arg = cacheDataUseCase.getCacheData().map { it.consentChArg }.bind()
        val extId = cacheDataUseCase.getExtId().bind()
        // The two consent flags come from the cached consentChArg. Because the confirm call
        // already returns an Either, flatten below merges the nesting.
        confirmUseCase.postConfirmWithCreditHistory(extId, arg.isConsentCH, arg.isConsentCHCA)
            .also {
                // This runs on whatever the confirm call returned, so the step becomes wait even
                // when it yields a Left. A failed cache read above skips both the confirm call and
                // this step change.
                dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_WAIT.step)
            }
    }.flatten()

    suspend fun postApplicationEventToBackend(): Either<Failure, Unit> =
        syncEventUseCase.postApplicationEventToBackend()
}
