/*
 * Turns a loan application's pre-approval response into a navigation outcome for the fifth
 * registration step, and also loads the bank list for that step. checkApplication reads the cached
 * ext id, fetches the application and routes it either through the polling path or the full status
 * dispatch. The full dispatch branches on the pre-approval status code, then on the money channel
 * id and on stored user data. Outcomes that move the user to another step record that step through
 * the navigation use case before the status is returned.
 */
package ru.dc.feature.registration.fiveStep.handler

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.error.RegisterFiveResponseError
import ru.dc.error.UnknownChannelIdError
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.application.util.toStatusActionArgument
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.registration.fiveStep.mapper.BankMapper
import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.feature.registration.fiveStep.repository.RegFiveStepRepository
import ru.dc.models.application.ApplicationData

class RegFiveStepHandlerImpl @Inject constructor(
    private val bankMapper: BankMapper,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val regFiveStepRepository: RegFiveStepRepository,
) : RegFiveStepHandler {
    /**
     * Both branches match the same codes except null: for a new user a null status shows the wait
     * screen, while for a repeat user it falls to the else branch and goes through the
     * register-five field checks.
     */
    override suspend fun handleApplicationResponseAndNavigate(
        data: ApplicationData,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> {
        // A failed lookup counts as a new user (see getRepeatUser).
        val isRepeatUser = getRepeatUser()

        val mcuCreateApplicationStatusCode = data.applicationStatus.preApprove.status

        return if (!isRepeatUser) {
            when (mcuCreateApplicationStatusCode) {
                null, STATUS_NEW_OR_IN_PROGRESS -> handleNewOrInProgressStatus()
                STATUS_APPROVED -> handleApproveStatus(data, weComeFromDdo)
                STATUS_APPROVED_ONLY_ONLINE -> handleApprovedOnlyOnLineStatus(data, weComeFromDdo)
                STATUS_REJECTED -> handleRejectedStatus(data)
                else -> {
                    saveRegisterFiveValuesAndNavigate(data, weComeFromDdo)
                }
            }
        } else {
            when (mcuCreateApplicationStatusCode) {
                STATUS_NEW_OR_IN_PROGRESS -> handleNewOrInProgressStatus()
                STATUS_APPROVED -> handleApproveStatus(data, weComeFromDdo)
                STATUS_APPROVED_ONLY_ONLINE -> handleApprovedOnlyOnLineStatus(data, weComeFromDdo)
                STATUS_REJECTED -> handleRejectedStatus(data)
                else -> {
                    saveRegisterFiveValuesAndNavigate(data, weComeFromDdo)
                }
            }
        }
    }

    /**
     * The status action argument is cached before Rejected is returned, so the screen that shows
     * the rejection can read it back.
     */
    override suspend fun handleRejectedStatus(responseData: ApplicationData): Either<Failure, MoneyChannelIdStatus> {
        val argument = responseData.toStatusActionArgument()
        cacheDataUseCase.saveStatusActionData(argument)
        return MoneyChannelIdStatus.Rejected.right()
    }

    override suspend fun getRepeatUser(): Boolean {
        return when (val result = userDataUseCase.isRepeatUser()) {
            is Either.Right -> result.value
            is Either.Left -> false
        }
    }

    /**
     * Each step runs only if the previous one returned Right, so a missing ext id or a failed
     * fetch comes back as its Left unchanged.
     */
    override suspend fun checkApplication(
        interval: Boolean,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> {
        return cacheDataUseCase.getExtId().flatMap {
            applicationUseCase.getApplication(it).flatMap { appData ->
                when (interval) {
                    true -> handleIntervalApplicationResponse(appData, weComeFromDdo)
                    false -> handleApplicationResponseAndNavigate(appData, weComeFromDdo)
                }
            }
        }
    }

    /**
     * A failure from the repository skips the mapper and is returned as is.
     */
    override suspend fun handleBanks(): Either<Failure, List<BankModel>> {
        return regFiveStepRepository.getBanks().flatMap {
            bankMapper.map(it)
        }
    }

    private fun handleNewOrInProgressStatus(): Either<Failure, MoneyChannelIdStatus> {
        return MoneyChannelIdStatus.ShowWaitScreen.right()
    }

    private suspend fun handleApproveStatus(
        data: ApplicationData,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> {
        // Channel 1 is checked first, so the next branch is reached only for channel 0, which
        // yields HideWaitScreen with its default argument.
        if (data.applicationRoot.moneyChannelId == 1) {
            return handleCardChannel(data, weComeFromDdo)
        } else if (isUnknownChannelId(data)) {
            return MoneyChannelIdStatus.HideWaitScreen().right()
        } else {
            return UnknownChannelIdError.left()
        }
    }

    private suspend fun handleApprovedOnlyOnLineStatus(
        data: ApplicationData,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> {
        // Here channels 0 and 3 both get HideWaitScreen(true), and any other id except 1 is an
        // UnknownChannelIdError.
        val moneyChannelId = data.applicationRoot.moneyChannelId
        return if (moneyChannelId == 1) {
            return handleCardChannel(data, weComeFromDdo)
        } else if (isUnknownChannelId(data) || moneyChannelId == 3) {
            cvzNotAvailable()
        } else {
            UnknownChannelIdError.left()
        }
    }

    /**
     * Returns SixStep, LoanForRepeater or RegisterFiveResponseError. Example: extId "A1", code
     * "123456", no rsaSignedAt and weComeFromDdo false gives SixStep; the same with rsaSignedAt
     * set and updatePassportRepeater false or null gives LoanForRepeater.
     */
    private suspend fun saveRegisterFiveValuesAndNavigate(
        data: ApplicationData,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> {
        val extId = data.applicationStatus.extId
        val signId = data.applicationRoot.code
        // If user data cannot be read, getOrNull gives null, so the signature counts as empty and
        // updatePassportRepeater is null.
        val isSignedAtEmpty = userDataUseCase.getUserData().getOrNull()?.rsaSignedAt.isNullOrEmpty()

        val updatePassportRepeater = userDataUseCase.getUserData().getOrNull()?.updatePassportRepeater

        val hasValidExtId = extId.isNotEmpty()
        val hasValidSignId = signId.isNotEmpty()
        // The code must be exactly six characters; a five- or seven-character code fails
        // validation.
        val signIdIsValidLength = signId.length == 6

        return if (hasValidExtId && hasValidSignId && signIdIsValidLength) {
            // A missing signature date sends the user to step six only when they did not arrive
            // from Ddo; otherwise the update-passport flag decides.
            if (isSignedAtEmpty && !weComeFromDdo) {
                goToSixStep()
            } else {
                if (updatePassportRepeater == true) {
                    goToSixStep()
                } else {
                    navigateToLoanForRepeater()
                }
            }
        } else {
            RegisterFiveResponseError.left()
        }
    }

    /**
     * The checks run in order, so a confirmed application reaches the wait screen even when a
     * photo attachment is also required.
     */
    private suspend fun handleCardChannel(
        data: ApplicationData,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> {
        val confirmed = data.applicationStatus.confirmed
        val attachmentRequired = data.applicationStatus.preApprove.photoAttachmentRequired

        return when {
            confirmed -> MoneyChannelIdStatus.WaitScreen.right()
            attachmentRequired -> saveRegisterFiveValuesAndNavigate(data, weComeFromDdo)
            else -> MoneyChannelIdStatus.Confirm.right()
        }
    }

    /**
     * True for channel ids 0 and 1.
     */
    private fun isUnknownChannelId(data: ApplicationData): Boolean {
        val moneyChannelId = data.applicationRoot.moneyChannelId
        return moneyChannelId == 0 || moneyChannelId == 1
    }

    /**
     * While polling, status 0 gives InProgress rather than ShowWaitScreen; every other status,
     * null included, goes through the full dispatch and the repeat-user check.
     */
    private suspend fun handleIntervalApplicationResponse(
        data: ApplicationData,
        weComeFromDdo: Boolean,
    ): Either<Failure, MoneyChannelIdStatus> = when (data.applicationStatus.preApprove.status) {
        STATUS_NEW_OR_IN_PROGRESS -> MoneyChannelIdStatus.InProgress.right()
        else -> handleApplicationResponseAndNavigate(
            data,
            weComeFromDdo,
        )
    }

    private suspend fun goToSixStep(): Either<Failure, MoneyChannelIdStatus> {
        // The step is stored before SixStep is returned, so later navigation resumes at step six.
        dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_REG_STEP_SIX.step)
        return MoneyChannelIdStatus.SixStep.right()
    }

    private fun cvzNotAvailable(): Either<Failure, MoneyChannelIdStatus> = MoneyChannelIdStatus.HideWaitScreen(true).right()

    /**
     * As with step six, the repeat loan step is stored before its status is returned.
     */
    private suspend fun navigateToLoanForRepeater(): Either<Failure, MoneyChannelIdStatus> {
        dsNavigationUseCase.setLocalCurrentStepObject(
            AppStep.INT_STEP_LOAN_REPEATER.step,
        )
        return MoneyChannelIdStatus.LoanForRepeater.right()
    }

    /**
     * Raw pre-approval status codes from ApplicationData.applicationStatus.preApprove.status,
     * matched in the dispatch above.
     */
    companion object {
        private const val STATUS_NEW_OR_IN_PROGRESS = 0
        private const val STATUS_APPROVED = 1
        private const val STATUS_APPROVED_ONLY_ONLINE = 3
        private const val STATUS_REJECTED = -1
    }
}
