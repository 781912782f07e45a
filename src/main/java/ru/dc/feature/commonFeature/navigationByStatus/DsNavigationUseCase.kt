/*
 * Decides which screen the app should open to and records that choice as the current app step in
 * app settings. checkTokenAndNavigate is the entry point: a test user gets a mock application, and
 * a user with a token is sent to the loan rail when an active agreement exists. Otherwise the
 * newest application is fetched and its status chosen by handleApplicationResult.
 * getLocalCurrentStepObject maps the stored step back to a direction, and onApplicationInProgress
 * reads it, so most branches that choose a screen also write its step. Failures flow through Arrow
 * Either, and bind inside either blocks ends the chain at the first Left.
 */
package ru.dc.feature.commonFeature.navigationByStatus

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.dc.common.constants.TIME_INTERVAL_10
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.convertIsoDateToLong
import ru.dc.common.util.isNotStubAndNotEmpty
import ru.dc.common.util.isTimeForNewApplicationHasCome
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.error.UntreatedStatusError
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.application.util.toStatusActionArgument
import ru.dc.feature.commonFeature.application.util.updateActualParameter
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepApplicationApproved
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepApplicationRejected
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCalculator
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCard
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepChangePhone
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCorrection
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepHistory
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepMyLoanRail
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepOffer
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegActivation
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegFirst
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegFive
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegSecond
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegSix
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegThird
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepReject
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepWait
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase
import ru.dc.models.StatusWaitArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.application.ApplicationStatus
import ru.dc.models.registration.FifthStepRegArg
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token
import ru.dc.ui.navigation.navDirection.NavigationDirection

/**
 * Holds no mutable state of its own; the shared state is the current step in app settings and the
 * status data saved through cacheDataUseCase for the status screens.
 */
class DsNavigationUseCase @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val applicationUseCase: ApplicationUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val offerWmpInfoUseCase: OfferWmpInfoUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val lastActiveAgreementUseCase: LastActiveAgreementUseCase,
) {

    // Newest application first
    private val applicationComparator = Comparator { application1: ApplicationsItem,
                                                     application2: ApplicationsItem ->
        compareLongDesc(
            convertIsoDateToLong(application1.createdAt),
            convertIsoDateToLong(application2.createdAt),
        )
    }

    /**
     * Pass an AppStep step value, because getLocalCurrentStepObject only recognises those and
     * treats any other number as the calculator.
     */
    suspend fun setLocalCurrentStepObject(currentStep: Int): Either<Failure, AppSettings> {
        return appSettingsUseCase.setCurrentAppStep(currentStep)
    }

    /**
     * Reads the stored step as an Int and maps it to a direction, falling back to the calculator
     * for unknown numbers. Two steps are not fixed: they are resolved through the last agreement
     * or the offer, so this call can hit the network and return their failures.
     */
    suspend fun getLocalCurrentStepObject(): Either<Failure, NavigationDirection> = either {
        when (appSettingsUseCase.getCurrentAppStep().bind().toInt()) {
            AppStep.INT_STEP_CALCULATOR.step -> StepCalculator
            AppStep.INT_STEP_REG_STEP_ONE.step -> StepRegFirst
            AppStep.INT_STEP_REG_STEP_TWO.step -> StepRegSecond
            AppStep.INT_STEP_REG_STEP_THREE.step -> StepRegThird
            AppStep.INT_STEP_ACTIVATION.step -> StepRegActivation
            AppStep.INT_STEP_REG_STEP_FIVE.step -> StepRegFive
            AppStep.INT_STEP_REG_STEP_SIX.step -> StepRegSix
            // Loan rail when an active agreement exists, otherwise the calculator; no step is
            // written here.
            AppStep.INT_STEP_REG_STEP_FIVE_REPEATER.step -> getLastAgreementAndNav().bind()
            AppStep.INT_STEP_REG_STEP_ACTION_APPROVED.step -> StepApplicationApproved
            AppStep.INT_STEP_REG_STEP_ACTION_REJECTED.step -> StepApplicationRejected
            AppStep.INT_STEP_LOAN_RAIL.step -> StepMyLoanRail
            // Offer screen when an offer is cached or can be fetched, otherwise the calculator.
            AppStep.INT_STEP_OFFER.step -> getOfferAndNav().bind()
            AppStep.INT_STEP_WAIT.step -> StepWait
            AppStep.INT_STEP_REJECT.step -> StepReject
            AppStep.INT_STEP_CHANGE_PHONE.step -> StepChangePhone
            AppStep.INT_STEP_CORRECTION.step -> StepCorrection
            AppStep.INT_APP_HISTORY.step -> StepHistory
            AppStep.INT_APP_CARDS.step -> StepCard
            else -> StepCalculator
        }
    }

    /**
     * Проверка токена, на его наличие выбираем стратегию и навигацию
     */
    suspend fun checkTokenAndNavigate(): Either<Failure, NavigationDirection> = either {
        // The token is read first, so a failure here returns Left even for test users.
        val token = userDataUseCase.getToken().bind()

        // The test-user flag takes priority over the token; no agreement or application request is
        // made on this path.
        if (appSettingsUseCase.getAppSettings().bind().isTestUser) {
            val dateRejectedTestUser =
                appSettingsUseCase.getAppSettings().bind().dateRejectedTestUser.ifEmpty {
                    DateTime(DateTimeZone.UTC).toString()
                }
            // The stored step chooses the flag passed to updateActualParameter: true only for the
            // rejected-action step, false for every other step.
            val nextStep = appSettingsUseCase.getCurrentAppStep().bind().toInt()
            val updatedApplication: ApplicationData = (
                ApiDataMock.mockApplicationData(
                    applicationDate = dateRejectedTestUser
                )).updateActualParameter(
                (if (nextStep == AppStep.INT_STEP_REG_STEP_ACTION_REJECTED.step) {
                    true
                } else {
                    false
                })
            )
            // The mock application then goes through the same status handling as a real one.
            handleApplicationResult(updatedApplication).bind()
        } else if (token.value.isNotEmpty()) {
            val lastActiveAgreement = lastActiveAgreementUseCase.postLastActiveAgreement(
                token
            ).bind()
            // An agreement extId that is neither empty nor a stub wins over any application, and
            // the loan-rail step is stored.
            if (lastActiveAgreement.extId.isNotStubAndNotEmpty()) {
                appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_LOAN_RAIL.step)
                StepMyLoanRail
            } else {
                // Without an active agreement the newest application decides the screen.
                loadApplications(token).bind()
            }
        } else {
            // No token and not a test user: start from the calculator.
            setStepCalculator()
        }
    }

    /**
     * A null or empty list leads to the calculator. A failure loading the list is passed on as
     * Left.
     */
    private suspend fun loadApplications(token: Token) = either {
        val applications = applicationsUseCase.getApplications(token).bind()
        if (!applications.isNullOrEmpty()) {
            val applicationsSorted = applications.toMutableList()
            // Sorts a copy newest first: with created times converted to 200 and 100,
            // compareLongDesc(200, 100) gives -1, so the 200 item comes first and is loaded.
            applicationsSorted.sortWith(applicationComparator)
            loadApplication(ExtId(applicationsSorted.first().extId)).bind()
        } else {
            setStepCalculator()
        }
    }

    /**
     * Unlike the list request, a failure fetching the single application is not passed on; it
     * becomes a Right calculator direction.
     */
    private suspend fun loadApplication(extId: ExtId): Either<Failure, NavigationDirection> {
        return when (val result = applicationUseCase.getApplication(extId)) {
            is Either.Right -> {
                handleApplicationResult(result.value)
            }

            is Either.Left -> {
                setStepCalculator().right()
            }
        }
    }

    private suspend fun handleApplicationResult(
        applicationData: ApplicationData,
    ): Either<Failure, NavigationDirection> {
        // An application that is not marked actual is ignored and the user starts over from the
        // calculator.
        return if (applicationData.applicationRoot.actual) {
            val status = applicationData.applicationStatus.status
            // Status -1 means rejected, 1 approved and 0 in progress; any other value returns
            // UntreatedStatusError as Left.
            when (status) {
                -1 -> onApplicationRejected(applicationData)
                1 -> onApplicationApproved(applicationData)
                0 -> onApplicationInProgress(applicationData)
                else -> UntreatedStatusError.left()
            }
        } else {
            setStepCalculator().right()
        }
    }

    private suspend fun onApplicationRejected(
        applicationData: ApplicationData,
    ): Either<Failure, NavigationDirection> {
        // Once the waiting period has passed, a rejection no longer blocks a new application, so
        // the calculator opens. Before that, the status data is cached for the rejected screen and
        // the step stored.
        return if (checkTimeForNewApplicationHasCome(applicationData.applicationStatus)) {
            setStepCalculator().right()
        } else {
            cacheDataUseCase.saveStatusActionData(
                applicationData.toStatusActionArgument()
            )
            appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_REG_STEP_ACTION_REJECTED.step)
            StepApplicationRejected.right()
        }
    }

    private fun checkTimeForNewApplicationHasCome(
        applicationStatus: ApplicationStatus,
    ): Boolean {
        return (
            when {
                // && binds tighter than ||, so saleType 2 picks confirmedAt even when not
                // confirmed; for example confirmed false with saleType 2 uses confirmedAt, and
                // confirmed false with saleType 1 uses createdAt.
                applicationStatus.confirmed && applicationStatus.saleType == 1
                        || applicationStatus.saleType == 2 -> applicationStatus.confirmedAt

                applicationStatus.confirmed -> applicationStatus.confirmedAt

                else -> applicationStatus.createdAt
            }
        ).isTimeForNewApplicationHasCome()
    }

    private suspend fun onApplicationApproved(
        applicationData: ApplicationData,
    ): Either<Failure, NavigationDirection> {
        // Branch order matters: an agreement extId sends the user to the loan rail even if
        // approvedOffer is also set.
        return when {
            applicationData.applicationStatus.agreementExtId.isNotEmpty() -> {
                appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_LOAN_RAIL.step)
                StepMyLoanRail.right()
            }

            // An accepted offer without an agreement yet means waiting.
            applicationData.applicationRoot.approvedOffer -> {
                appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_WAIT.step)
                StepWait.right()
            }

            else -> {
                // Otherwise the status data is cached for the approved screen before the step is
                // stored.
                cacheDataUseCase.saveStatusActionData(
                    applicationData.toStatusActionArgument()
                )
                appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_REG_STEP_ACTION_APPROVED.step)
                StepApplicationApproved.right()
            }
        }
    }

    private suspend fun onApplicationInProgress(
        applicationData: ApplicationData,
    ) = either {
        when {
            // If the stored step already resolves to StepWait, the user stays there and nothing
            // new is written. This lookup can also resolve agreement or offer steps and return
            // their failures.
            getLocalCurrentStepObject().bind() == StepWait -> {
                StepWait
            }

            // Any preApprove status sends the user back to registration step five, with
            // weComeFromMissingDdo set for that screen.
            applicationData.applicationStatus.preApprove.status != null -> {
                appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_REG_STEP_FIVE.step)
                cacheDataUseCase.saveFifthRegStepArgData(
                    FifthStepRegArg(
                        weComeFromMissingDdo = true
                    )
                )
                StepRegFive
            }

            // A confirmed application with an extId waits, and TIME_INTERVAL_10 is cached as the
            // wait argument.
            applicationData.applicationStatus.confirmed
                    && applicationData.applicationStatus.extId.isNotEmpty() -> {
                appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_WAIT.step)
                cacheDataUseCase.saveStatusWaitArg(
                    StatusWaitArg(TIME_INTERVAL_10)
                )
                StepWait
            }

            else -> {
                // Either answer ends on the calculator with its step stored; a failure reading the
                // repeat-user flag returns Left.
                if (!userDataUseCase.isRepeatUser().bind()) {
                    appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_CALCULATOR.step)
                    StepCalculator
                } else {
                    setStepCalculator()
                }
            }
        }
    }

    /**
     * Common fallback: writes the calculator step, then returns its direction.
     */
    private suspend fun setStepCalculator(): NavigationDirection {
        appSettingsUseCase.setCurrentAppStep(AppStep.INT_STEP_CALCULATOR.step)
        return StepCalculator
    }

    /**
     * Same agreement check as the token branch of checkTokenAndNavigate, but it neither stores a
     * step nor looks at applications.
     */
    private suspend fun getLastAgreementAndNav(): Either<Failure, NavigationDirection> = either {
        val token = userDataUseCase.getToken().bind()

        if (token.value.isEmpty()) {
            StepCalculator
        } else {
            val lastActiveAgreement = lastActiveAgreementUseCase.postLastActiveAgreement(
                token
            ).bind()

            if (lastActiveAgreement.extId.isNotStubAndNotEmpty()) {
                StepMyLoanRail
            } else {
                StepCalculator
            }
        }
    }

    private suspend fun getOfferAndNav(): Either<Failure, NavigationDirection> = either {
        // A failure reading the cache returns Left before any fetch.
        val offerData = cacheDataUseCase.getCacheData().bind().offerWMPInfo.data
        // A non-empty cached offer opens the offer screen without a fetch. An empty one is fetched
        // again, and a failed fetch leads to the calculator.
        if (offerData.isNotEmpty()) {
            StepOffer
        } else {
            // Only success or failure of the fetch is checked; its content is not read here.
            when (offerWmpInfoUseCase.getOfferWmpInfo()) {
                is Either.Left -> {
                    StepCalculator
                }

                is Either.Right -> {
                    StepOffer
                }
            }
        }
    }

    /**
     * Returns the reverse of natural order so larger values sort first: (5, 3) gives -1, (3, 5)
     * gives 1, and equal values give 0.
     */
    private fun compareLongDesc(first: Long, second: Long): Int {
        return when {
            first > second -> LESS_THAN
            first < second -> GREATER_THAN
            else -> EQUALS
        }
    }

    private companion object {
        private const val EQUALS = 0

        private const val GREATER_THAN = 1

        private const val LESS_THAN = -1
    }
}
