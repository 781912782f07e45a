/*
 * Polls the back end for a loan application's wait status and moves the user on once a decision
 * arrives. On creation it runs startScheduler through executeSuspendWithRepeat and starts merging
 * the wait argument with failure events into uiState. The scheduler loops while intervalJob is
 * active. Enrolled applications check payment, and other applications check the decision and then
 * corrections. A decision, rejection or correction navigates and cancels intervalJob, which ends
 * the loop. Test users skip polling and reach the rejected screen after a fixed delay, while
 * getDataFromCache can change the interval used by later waits.
 */
package ru.dc.feature.statusWait.viewmodel

import arrow.core.Either

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.constants.TIME_INTERVAL_10
import ru.dc.common.events.ReviewEvent
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.statusWait.model.ApplicationWaitStatus
import ru.dc.feature.statusWait.model.WaitPaymentStatus
import ru.dc.feature.statusWait.navigation.StatusWaitToCorrectionNavDir
import ru.dc.feature.statusWait.navigation.StatusWaitToLoanRailNavDir
import ru.dc.feature.statusWait.navigation.StatusWaitToStatusActionNavDir
import ru.dc.feature.statusWait.navigation.StatusWaitToStatusRejectedNavDir
import ru.dc.feature.statusWait.usecase.StatusWaitUseCase
import ru.dc.models.StatusWaitArg
import ru.dc.models.analyticEvents.ApplicationStateEvent
import ru.dc.models.analyticEvents.ScreenAndUserTypeEvent
import ru.dc.models.application.ApplicationData
import ru.dc.models.application.ApplicationUser
import ru.dc.ui.state.BaseUiState

class StatusWaitViewModel @Inject constructor(
    private val statusWaitUseCase: StatusWaitUseCase,
) : DsBaseViewModel() {

    /**
     * Starts in progress and is replaced by UiContent every time the combined flow in combineData
     * emits.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState = _uiState.asStateFlow()

    /**
     * Milliseconds to wait between polling passes. It stays at 45000 until getDataFromCache stores
     * a non-zero cached interval, and it is read at each wait, so a change applies from the next
     * pass.
     */
    private val intervalTimeStateFlow = MutableStateFlow(45000L)

    /**
     * Never used to run work. It acts as the loop's on/off flag: polling continues while it is
     * active, and final outcomes or onCleared cancel it.
     */
    private var intervalJob = Job()

    val statusWaitArgFlow = MutableStateFlow(StatusWaitArg())

    init {
        // Navigation happens inside startScheduler, so a Right result needs no further action
        // here.
        executeSuspendWithRepeat {
            startScheduler().also { result ->
                when (result) {
                    is Either.Left -> handleFailure(result.value)
                    is Either.Right -> Unit
                }
            }
        }
        // Started from init so uiState follows argument and failure changes from the first
        // emission.
        combineData()
    }

    override fun onCleared() {
        // The loop sees this at its next isActive check, after the current delay or pass ends.
        intervalJob.cancel()
    }

    fun getDataFromCache(askReview: (ReviewEvent) -> Unit) {
        executeSuspend {
            when (val res = statusWaitUseCase.getStatusWaitArgCache()) {
                is Either.Left -> handleFailure(res.value)
                is Either.Right -> {
                    val statusValue = res.value

                    with(statusValue.appWaitStatus) {
                        // Each call with an enrolled status sends the enroll-screen event and asks
                        // for a review with OFFER_ACCEPTED.
                        if (isEnroll()) {
                            sendWaitEnrollEvent()
                            askReview(ReviewEvent.OFFER_ACCEPTED)
                        }
                    }

                    with(statusValue.timeInterval) {
                        // Zero means no cached interval, so the current one is kept. For example,
                        // a cached 30000 makes the next wait 30 seconds instead of 45.
                        if (this != 0L) {
                            intervalTimeStateFlow.value = this
                        }
                    }

                    statusWaitArgFlow.value = statusValue
                }
            }
        }
    }

    private suspend fun startScheduler(): Either<Failure, Boolean> {
        // A cancelled Job cannot become active again, so without a fresh one a rerun would skip
        // the loop entirely.
        if (intervalJob.isCompleted || intervalJob.isCancelled) {
            intervalJob = Job()
        }

        val isTestUserResult = statusWaitUseCase.isTestUser()
        when (isTestUserResult) {
            is Either.Left -> {
                intervalJob.cancel()
                handleFailure(isTestUserResult.value)
            }
            is Either.Right -> {
                if (isTestUserResult.value) {
                    // Test users never poll: after the fixed delay they get mock action data and
                    // the rejected screen.
                    delay(TIME_INTERVAL_10)
                    statusWaitUseCase.saveStatusActionMockData()
                    navigateToDirection(StatusWaitToStatusRejectedNavDir)
                } else {
                    // Poll the status until the interval job is cancelled
                    while (intervalJob.isActive) {
                        checkStatusWait()
                        delay(intervalTimeStateFlow.value)
                    }
                }
            }
        }
        return isTestUserResult
    }

    /**
     * The receiver is this same view model, so intervalJob and the use case are the instance's
     * own.
     */
    private suspend fun StatusWaitViewModel.checkStatusWait() {
        when (val result = statusWaitUseCase.getStatusWaitArg()) {
            is Either.Left -> handleFailure(result.value)
            is Either.Right -> with(result.value) {
                // Enrolled applications only check payment. Every other status checks the
                // application and then, if polling is still active, corrections in the same pass.
                if (appWaitStatus == ApplicationWaitStatus.ENROLL) {
                    // For an enrolled application the decision is already known, so only payment
                    // progress matters.
                    checkApplicationPaymentStatus()
                } else {
                    getApplication()
                    if (intervalJob.isActive) {
                        postCorrection()
                    }
                }
            }
        }
    }

    private suspend fun checkApplicationPaymentStatus() {
        when (val res = statusWaitUseCase.checkApplicationPaymentStatus()) {
            is Either.Left -> handleFailure(res.value)
            is Either.Right -> if (res.value != WaitPaymentStatus.NEW_OR_IN_PROGRESS) {
                statusWaitUseCase.saveLoanStep()
                navigateToDirection(StatusWaitToLoanRailNavDir)
            }
        }
    }

    private suspend fun getApplication() {
        when (val res = statusWaitUseCase.getApplication()) {
            is Either.Left -> handleFailure(res.value)
            is Either.Right -> res.value.let {
                // 1 - confirmed, -1 - rejected, anything else keeps waiting
                when (it.applicationStatus.status) {
                    1 -> {
                        sendAppStateEvent(it, ApplicationStateEvent.ApplicationState.CONFIRMED)
                        navigateToDirection(StatusWaitToStatusActionNavDir)

                        // This ends polling after the current pass. postCorrection is skipped for
                        // this pass.
                        intervalJob.cancelAndJoin()
                    }
                    -1 -> {
                        // Only the rejection path stores the application data, so the rejected
                        // screen has something to show.
                        statusWaitUseCase.saveStatusActionData(it)
                        sendAppStateEvent(it, ApplicationStateEvent.ApplicationState.REJECTED)
                        navigateToDirection(StatusWaitToStatusRejectedNavDir)

                        intervalJob.cancelAndJoin()
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun sendAppStateEvent(
        applicationData: ApplicationData,
        appState: ApplicationStateEvent.ApplicationState,
    ) {
        AnalyticEventsInitializer.eventLogger.sendEvent(
            ApplicationStateEvent(applicationData.buildAppStateEvent(appState))
        )
    }

    private suspend fun ApplicationData.buildAppStateEvent(
        appState: ApplicationStateEvent.ApplicationState,
    ): ApplicationStateEvent.ApplicationStateEventParams {
        val applicationNumber = applicationStatus.extId
        // The name and birth-date formatting comes from ApplicationUser's scope, applied to this
        // application's user.
        val userFio = with(ApplicationUser) { applicationUser.getUserFullNameWithBirthDate() }

        // A failure here is not reported, and the event is sent with isRepeatUser set to false.
        val isRepeatUser = when (val res = statusWaitUseCase.isRepeatUser()) {
            is Either.Left -> false
            is Either.Right -> res.value
        }

        return ApplicationStateEvent.ApplicationStateEventParams(
            userFio,
            appState,
            isRepeatUser,
            applicationNumber,
        )
    }

    private suspend fun postCorrection() {
        when (val res = statusWaitUseCase.postCorrection()) {
            is Either.Left -> handleFailure(res.value)
            is Either.Right -> res.value.let {
                // Navigation happens only when there is both an external id and at least one field
                // to fix. An empty list means nothing needs correcting and polling continues.
                if (it.extId.isNotEmpty() && it.needFixFields.isNotEmpty()) {
                    statusWaitUseCase.saveCorrectionArgs(it)
                        .map {
                            navigateToDirection(StatusWaitToCorrectionNavDir)
                            intervalJob.cancelAndJoin()
                        }
                }
            }
        }
    }

    private fun sendWaitEnrollEvent() {
        // Runs in its own coroutine, so the cache handling in getDataFromCache does not wait for
        // the analytics call.
        executeSuspend {
            when (val res = statusWaitUseCase.isRepeatUser()) {
                is Either.Left -> {
                    handleFailure(res.value)
                }
                is Either.Right -> {
                    val isRepeatUser = res.value

                    AnalyticEventsInitializer.eventLogger.sendRootEvent(
                        ScreenAndUserTypeEvent("status_wait_enroll_screen", isRepeatUser)
                    )
                }
            }
        }
    }

    private fun combineData() {
        executeSuspend {
            // combine emits only after both flows have produced a value, then again on each new
            // value from either one.
            combine(
                statusWaitArgFlow,
                failureDataEvent,
            ) { arg, failure ->
                BaseUiState.UiContent(arg, failure)
            }.collect {
                _uiState.value = it
            }
        }
    }
}
