/*
 * Runs the fifth registration step, where the user chooses how to receive money: by card, or by
 * the channel identified by CVZ_MONEY_ID. The use case reads the cached extId and application data
 * and checks card fields locally. It then posts the chosen channel, caches the application the
 * server returns and passes navigation decisions to RegFiveStepHandler. For test users, taken from
 * app settings, several paths skip the network: they get a fixed status, a mock bank list or a
 * disabled CVZ option. Public methods return Either and build results in arrow either blocks,
 * where bind() stops at the first Left.
 */
package ru.dc.feature.registration.fiveStep.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.left
import arrow.core.right
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.constants.CARD_INPUT_LENGTH
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.formatNowYyGetLastDigits
import ru.dc.common.util.isRepeatUser
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.error.UserHasApplicationsError
import ru.dc.error.ValidateBicError
import ru.dc.error.ValidateCardMmError
import ru.dc.error.ValidateCardNumberError
import ru.dc.error.ValidateCardYyError
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.registerFive.model.RegFiveDataBody
import ru.dc.feature.commonFeature.registerFive.usecase.PostRegFiveDataUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.fiveStep.handler.MoneyChannelIdStatus
import ru.dc.feature.registration.fiveStep.handler.RegFiveStepHandler
import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiCardFieldsData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiRadioButton
import ru.dc.feature.registration.fiveStep.model.validate.CardFieldsForRequest
import ru.dc.feature.registration.fiveStep.model.validate.CardNumber
import ru.dc.models.application.ApplicationData
import ru.dc.models.registration.FifthStepRegArg
import ru.dc.network.request.Token

/**
 * The class keeps no mutable state of its own; cached application data and the extId live behind
 * cacheDataUseCase, so call order matters only through that cache.
 */
class RegFiveStepUseCase @Inject constructor(
    private val regFiveStepHandler: RegFiveStepHandler,
    private val postRegFiveDataUseCase: PostRegFiveDataUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val confirmUseCase: ConfirmUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val fakeDataUseCase: FakeDataUseCase
) {

    /**
     * A test user gets LoanForRepeater with no request; otherwise the application is fetched by
     * the cached extId, a Right goes on to handleApplicationResponseData and a Left is returned
     * unchanged.
     */
    suspend fun checkAppStatusAndNavigate(
        isCard: Boolean,
        cardFields: CardFieldsForRequest,
        weComeFromDdo: Boolean
    ): Either<Failure, MoneyChannelIdStatus> {
        // The block itself yields an Either, so flatten merges failures raised by bind (settings,
        // extId) with failures returned as the block's value.
        return either<Failure, Either<Failure, MoneyChannelIdStatus>> {
            if (appSettingsUseCase.getAppSettings().bind().isTestUser)
                MoneyChannelIdStatus.LoanForRepeater.right()
            else {
                when (val resultApp = applicationUseCase.getApplication(
                    cacheDataUseCase.getExtId().bind()
                )) {
                    is Either.Right -> handleApplicationResponseData(
                        resultApp.value,
                        isCard,
                        cardFields,
                        weComeFromDdo
                    )
                    is Either.Left -> resultApp
                }
            }
        }.flatten()
    }


    /**
     * The local step is set to INT_STEP_WAIT after the confirm call returns, whether it succeeded
     * or not; only a failure to read the extId skips it.
     */
    suspend fun postConfirm(): Either<Failure, ApplicationData> = either<Failure, Either<Failure, ApplicationData>> {
        val result = confirmUseCase.postConfirm(cacheDataUseCase.getExtId().bind())
        dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_WAIT.step)
        result
    }.flatten()

    fun generateFakeDataForFiveRegStep(): Either<Failure, StepFiveObtainMethodUiData> {
        return fakeDataUseCase.generateFakeDataForFiveRegStep()
    }

    private suspend fun handleApplicationResponseData(
        applicationData: ApplicationData,
        isCard: Boolean,
        cardFields: CardFieldsForRequest,
        weComeFromDdo: Boolean
    ) = either<Failure, Either<Failure, MoneyChannelIdStatus>> {
        // Status -1 is handled as a rejected application
        when (applicationData.applicationStatus.status != -1) {
            // The body is built from cardFields for a card, or as an empty-card body for CVZ; if
            // building it fails while reading the extId, nothing is posted.
            true -> {
                updateMoneyChannelId(
                    if (isCard) prepareRegisterFiveBodyCard(cardFields).bind()
                    else prepareRegisterFiveBodyCVZ().bind(), weComeFromDdo
                )
            }
            // Applications with status -1 never reach the post; the handler decides what the
            // rejected status leads to.
            false -> regFiveStepHandler.handleRejectedStatus(applicationData)
        }
    }.flatten()


    /**
     * On a successful post, the returned application is cached before the handler navigates, so
     * later reads such as loadCardData see it; a failed post skips both steps.
     */
    private suspend fun updateMoneyChannelId(
        regFiveDataBody: RegFiveDataBody,
        weComeFromDdo: Boolean
    ): Either<Failure, MoneyChannelIdStatus> {
        return postRegFiveDataUseCase.postRegFifthData(regFiveDataBody).flatMap {
            cacheDataUseCase.saveApplicationData(it)
            regFiveStepHandler.handleApplicationResponseAndNavigate(it, weComeFromDdo)
        }
    }

    /**
     * The last two RegFiveDataBody parameters are passed as null, and the card values go as they
     * are, already checked by validateAllFiveStepData.
     */
    private suspend fun prepareRegisterFiveBodyCard(cardFieldsForRequest: CardFieldsForRequest) =
        either<Failure, RegFiveDataBody> {
            RegFiveDataBody(
                extId = cacheDataUseCase.getExtId().bind().extId,
                moneyChannelId = CARD_MONEY_ID,
                cardNumber = cardFieldsForRequest.cardNumber.cardNumberValue,
                cardMonth = cardFieldsForRequest.cardMonth.cardMonthValue,
                cardYear = cardFieldsForRequest.cardYear.cardYearValue,
                cardBic = cardFieldsForRequest.cardBic.cardBicValue,
                null,
                null,
            )
        }

    /**
     * The CVZ channel sends empty strings for every card field and the same two trailing nulls.
     */
    private suspend fun prepareRegisterFiveBodyCVZ() = either<Failure, RegFiveDataBody> {
        RegFiveDataBody(
            extId = cacheDataUseCase.getExtId().bind().extId,
            moneyChannelId = CVZ_MONEY_ID,
            cardNumber = "",
            cardMonth = "",
            cardYear = "",
            cardBic = "",
            null,
            null,
        )
    }

    /**
     * Passes true as the handler's first argument, while checkApplication leaves that argument at
     * the handler's default.
     */
    suspend fun checkApplicationWithInterval(weComeFromDdo: Boolean): Either<Failure, MoneyChannelIdStatus> {
        return regFiveStepHandler.checkApplication(true, weComeFromDdo)
    }

    suspend fun checkApplication(weComeFromDdo: Boolean): Either<Failure, MoneyChannelIdStatus> {
        return regFiveStepHandler.checkApplication(weComeFromDdo = weComeFromDdo)
    }

    /**
     * Builds the initial screen state from cache. For example, with cvzNotAvailability false and a
     * cached moneyChannelId of 1, the card button is checked, CVZ is unchecked and CVZ is enabled
     * only if checkRsa returns true.
     */
    suspend fun loadCardData(): Either<Failure, StepFiveObtainMethodUiData> {
        return either {
            val application = cacheDataUseCase.getCacheData().bind()
            val cvzNotAvailability = loadArgsData().bind().cvzNotAvailability
            StepFiveObtainMethodUiData(
                card = StepFiveUiCardFieldsData(
                    application.applicationData.card.cardNumber,
                    application.applicationData.card.cardMonth,
                    application.applicationData.card.cardYear,
                    application.applicationData.card.cardBic
                ),
                radioButtons = StepFiveUiRadioButton(
                    initCardRbChecked = cvzNotAvailability || application.applicationData.applicationRoot.moneyChannelId == CARD_MONEY_ID,
                    initCvzRbChecked = application.applicationData.applicationRoot.moneyChannelId == CVZ_MONEY_ID,
                    initCvzRbEnabled = if (cvzNotAvailability) false else checkRsa().bind()
                ),
                weComeFromDdo = application.fifthStepRegArgCache.weComeFromMissingDdo
            )
        }
    }

    /**
     * A non-empty rsaSignedAt yields false, which disables CVZ; otherwise the answer depends on
     * the user's applications.
     */
    private suspend fun checkRsa(): Either<Failure, Boolean> {
        return userDataUseCase.getUserData().flatMap {
            if (!it.rsaSignedAt.isNullOrEmpty()) false.right()
            else userHasApplications(Token(it.token))
        }
    }

    /**
     * Returns true only for a user who is not a repeat user; test users get false, and any failure
     * to fetch applications becomes UserHasApplicationsError, dropping the original failure.
     */
    private suspend fun userHasApplications(token: Token): Either<Failure, Boolean> {
        return appSettingsUseCase.getAppSettings().flatMap {
            if (it.isTestUser) false.right()
            else {
                when (val result = applicationsUseCase.getApplications(token)) {
                    is Either.Right -> {
                        (!result.value.isRepeatUser()).right()
                    }
                    is Either.Left -> UserHasApplicationsError.left()

                }
            }
        }
    }

    /**
     * Copies the three cached fifth-step arguments into a new FifthStepRegArg.
     */
    suspend fun loadArgsData(): Either<Failure, FifthStepRegArg> {
        return either {
            val fifthStepRegArg = cacheDataUseCase.getCacheData().bind().fifthStepRegArgCache
            FifthStepRegArg(
                showWait = fifthStepRegArg.showWait,
                cvzNotAvailability = fifthStepRegArg.cvzNotAvailability,
                weComeFromMissingDdo = fifthStepRegArg.weComeFromMissingDdo
            )
        }
    }

    /**
     * Length is checked on the raw input before non-digits are stripped, so separators count
     * toward CARD_INPUT_LENGTH; for example, "1234 5678" becomes CardNumber("12345678").
     */
    fun checkCardNumberInput(cardNumber: String): Either<Failure, CardNumber> {
        return if (cardNumber.length <= CARD_INPUT_LENGTH) CardNumber(cardNumber.filter { it.isDigit() }).right()
        else ValidateCardNumberError.left()
    }

    /**
     * When the card option is not selected, validation is skipped and true is returned.
     */
    fun validateAllFiveStepData(
        cardNumber: String,
        cardMonth: String,
        cardYear: String,
        bic: String,
        bankList: List<BankModel>,
        isSelectedCardRb: Boolean
    ): Either<Failure, Boolean> {
        return either {
            if (!isSelectedCardRb) true
            else {
                // The first failing check ends the block with its own error, so the result is
                // never Right(false); the order number, month, year, BIC decides which error is
                // reported.
                validateCardNumber(cardNumber).bind() && validateCardMm(cardMonth).bind()
                    .and(validateCardYy(cardYear).bind())
                    .and(validateBic(bic, bankList).bind())
            }
        }
    }

    suspend fun getBanks(): Either<Failure, List<BankModel>> {
        return appSettingsUseCase.getAppSettings().flatMap {
            if (it.isTestUser) {
                ApiDataMock.mockGetBanks().right()
            } else {
                regFiveStepHandler.handleBanks()
            }
        }

    }

    /**
     * Only the character count is checked here, so any string of 16 to 19 characters passes.
     */
    private fun validateCardNumber(cardNumber: String): Either<Failure, Boolean> {
        return if (cardNumber.length in 16..19) true.right()
        else ValidateCardNumberError.left()
    }

    /**
     * greaterThanZero runs first, so non-numeric input fails before toInt could throw; "07"
     * passes, while "00" and "13" fail.
     */
    private fun validateCardMm(cardMonth: String): Either<Failure, Boolean> {
        return if (greaterThanZero(cardMonth) && cardMonth.toInt() <= 12) true.right()
        else ValidateCardMmError.left()
    }

    /**
     * The numeric year must be positive and at least formatNowYyGetLastDigits(); "5" is compared
     * as 5.
     */
    private fun validateCardYy(cardYear: String): Either<Failure, Boolean> {
        if (cardYear.toIntOrNull() != null) {
            return if (greaterThanZero(cardYear) && cardYear.toInt() >= formatNowYyGetLastDigits())
                true.right()
            else ValidateCardYyError.left()
        } else return ValidateCardYyError.left()
    }

    /**
     * Unparseable input counts as not greater than zero, so it returns false instead of throwing.
     */
    private fun greaterThanZero(datePart: String): Boolean {
        return datePart.toIntOrNull()?.let { it > 0 } ?: false
    }

    /**
     * The BIC must be non-empty and match a bic in bankList; with an empty bank list every BIC is
     * rejected.
     */
    private fun validateBic(bic: String, bankList: List<BankModel>): Either<Failure, Boolean> {
        return if (bic in bankList.map { it.bic } && bic != "") true.right()
        else ValidateBicError.left()
    }

    /**
     * The values 1 and 3 are sent as moneyChannelId and compared with the cached
     * applicationRoot.moneyChannelId to preselect the radio buttons.
     */
    private companion object {
        @Deprecated("deprecated")
        const val CARD_MONEY_ID = 1

        @Deprecated("deprecated")
        const val CVZ_MONEY_ID = 3
    }
}
