/*
 * Runs the fifth registration step, where the applicant picks how to receive money and enters card
 * or bank details. At start it loads the step arguments and then the saved card data, and then the
 * bank list. A combined collector builds one screen state from the card fields, radio buttons,
 * bank data, wait flag and failure events. Validation goes through the use case: a failure marks
 * the matching field, and a pass asks for the application status. Each status leads to a
 * navigation, a wait state, a confirmation post or a polling loop that runs on intervalJob until a
 * final status cancels it.
 */
package ru.dc.feature.registration.fiveStep.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.dc.common.constants.TIME_INTERVAL_10
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.CardDataNotValid
import ru.dc.error.ValidateBicError
import ru.dc.error.ValidateCardMmError
import ru.dc.error.ValidateCardNumberError
import ru.dc.error.ValidateCardYyError
import ru.dc.feature.commonFeature.registerFive.mapper.buildCardFieldsForRequest
import ru.dc.feature.registration.fiveStep.handler.MoneyChannelIdStatus
import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.feature.registration.fiveStep.model.FiveRegStepStepUiState
import ru.dc.feature.registration.fiveStep.model.StepFiveBankList
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiCardFieldsData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiRadioButton
import ru.dc.feature.registration.fiveStep.model.validate.CardBic
import ru.dc.feature.registration.fiveStep.model.validate.CardMonth
import ru.dc.feature.registration.fiveStep.model.validate.CardNumber
import ru.dc.feature.registration.fiveStep.model.validate.CardYear
import ru.dc.feature.registration.fiveStep.navigation.FiveStepToLoanForRepeaterNavDir
import ru.dc.feature.registration.fiveStep.navigation.FiveStepToRejectedNavDir
import ru.dc.feature.registration.fiveStep.navigation.FiveStepToSixStepNavDir
import ru.dc.feature.registration.fiveStep.navigation.FiveStepToStatusWaitNavDir
import ru.dc.feature.registration.fiveStep.usecase.RegFiveStepUseCase
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

class RegistrationFiveStepViewModel @Inject constructor(
    private val regFiveStepUseCase: RegFiveStepUseCase
) :
    DsBaseViewModel() {

    /**
     * Starts as UiProgress. Once the combine in buildCardDataAndEmit is collecting, its next
     * emission replaces any direct write made here.
     */
    private val _fiveStepUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val fiveStepUiState = _fiveStepUiState.asStateFlow()
    /**
     * Holds the bank list and the title of the bank whose bic equals the card's cardBic, which
     * getBanks fills in.
     */
    val bankDataStateflow = MutableStateFlow(StepFiveBankList())
    val bankListStateflow = MutableStateFlow<List<BankModel>>(listOf())
    val cardFieldsStateFlow = MutableStateFlow(StepFiveUiCardFieldsData())
    val radioButtonsStateFlow = MutableStateFlow(StepFiveUiRadioButton())
    /**
     * Filled from the loaded arguments and passed to every status check and to
     * checkAppStatusAndNavigate.
     */
    val weComeFromDdoStateflow = MutableStateFlow(false)
    val showStatusWaitStateFlow = MutableStateFlow(false)
    /**
     * Serves only as the on/off flag of the polling loop in startIntervalChecking. Nothing runs
     * inside it.
     */
    private var intervalJob: CompletableJob = Job()

    init {
        // The Job is completed here so that the first startIntervalChecking call passes its
        // isCompleted guard. A still-active Job would make that guard skip polling.
        intervalJob.complete()
        loadArgsData()
    }

    override fun onCleared() {
        // Cancelling makes isActive false, so a running polling loop exits at its next check.
        intervalJob.cancel()
    }


    /**
     * Checks all card fields, the bank list and the card radio choice together on the Default
     * dispatcher, using the values the flows hold at call time.
     */
    fun validateScreenData() = executeSuspend(dispatcher = Dispatchers.Default) {
        val data = cardFieldsStateFlow.value
        regFiveStepUseCase.validateAllFiveStepData(
            data.cardNumber,
            data.cardMonth,
            data.cardYear,
            data.cardBic,
            bankListStateflow.value,
            radioButtonsStateFlow.value.cardRbChecked
        ).fold(
            {
                // Sets the error flag on the same object that cardFieldsStateFlow already holds.
                // No new value is assigned to the flow.
                handleFailureValidation(data, it)
            },
            {
                handleValidateResult(it)
            })
    }

    /**
     * The use case parses the raw input. Only a Right result is written back; a Left result keeps
     * the previous card number.
     */
    fun checkCardInput(cardNumber: String) =
        executeSuspend(dispatcher = Dispatchers.Default) {
            val result = regFiveStepUseCase.checkCardNumberInput(cardNumber)
            if (result is Either.Right)
                cardFieldsStateFlow.update {
                    it.apply {
                        this.cardNumber = result.value.cardNumberValue
                    }
                }
        }

    /**
     * Runs on the caller's thread. A success fills the card, radio-button and bank flows in one
     * go.
     */
    fun generateFakeDataForFiveRegStep() {
        regFiveStepUseCase.generateFakeDataForFiveRegStep().fold(  // не корутина
            {
                handleFailure(it)
            }, {
                cardFieldsStateFlow.value = it.card
                radioButtonsStateFlow.value = it.radioButtons
                bankDataStateflow.value = it.bankList
            }
        )
    }

    private fun loadArgsData() {
        executeSuspend {
            _fiveStepUiState.value = BaseUiState.UiProgress
            // The card data is loaded whether or not showWait is set. When it is set, the status
            // check runs in its own coroutine beside the loading.
            regFiveStepUseCase.loadArgsData().fold({ handleFailure(it) }, {
                weComeFromDdoStateflow.value = it.weComeFromMissingDdo

                if (it.showWait) {
                    showStatusWaitStateFlow.value = true
                    checkApplication(it.weComeFromMissingDdo)
                }
                loadCardData()
            })
        }
    }

    private fun loadCardData() {
        _fiveStepUiState.value = BaseUiState.UiProgress
        executeSuspend {
            regFiveStepUseCase.loadCardData().fold({ handleFailure(it) }, {
                cardFieldsStateFlow.value = it.card
                radioButtonsStateFlow.value = it.radioButtons
                // Started after the card fields and radio buttons are set, so the first combined
                // value already carries the loaded data.
                buildCardDataAndEmit()
                getBanks()
            })
        }
    }

    private suspend fun handleValidateResult(valid: Boolean) {
        if (valid) dataIsValidStartCheckApp()
        else handleFailure(CardDataNotValid)
    }

    /**
     * Shows progress, then sends the current card fields, built into request form, to the use case
     * with the radio choice and the DDO flag.
     */
    private suspend fun dataIsValidStartCheckApp() {
        _fiveStepUiState.value = BaseUiState.UiProgress
        val data = cardFieldsStateFlow.value
        regFiveStepUseCase.checkAppStatusAndNavigate(
            radioButtonsStateFlow.value.cardRbChecked,
            data.buildCardFieldsForRequest(),
            weComeFromDdoStateflow.value
        ).fold({ handleFailure(it) }, { status ->
            handleMoneyIdChanelStatusAndUpdateUi(status)
        })
    }

    /**
     * The loop starts only when no earlier loop is live. For example, a ShowWaitScreen status
     * returned while polling calls this again, finds intervalJob active and returns at once, so
     * only one loop runs.
     */
    private suspend fun startIntervalChecking() {
        if (intervalJob.isCompleted || intervalJob.isCancelled) {
            intervalJob = Job()
            while (intervalJob.isActive) {
                // A Left result is dropped and polling goes on after the delay.
                regFiveStepUseCase.checkApplicationWithInterval(weComeFromDdoStateflow.value)
                    .onRight { status ->
                        handleMoneyIdChanelStatusAndUpdateUi(status)
                    }
                delay(TIME_INTERVAL_10)
            }
        }
    }

    /**
     * Each status is handled in one of four ways. SixStep, LoanForRepeater, Rejected and
     * WaitScreen navigate and stop polling, and Confirm posts a confirmation first. The other
     * statuses only change screen state or start or stop polling.
     */
    private suspend fun handleMoneyIdChanelStatusAndUpdateUi(status: MoneyChannelIdStatus) {
        when (status) {
            MoneyChannelIdStatus.SixStep -> {
                navigateAndStopIntervalJob(
                    FiveStepToSixStepNavDir
                )
            }

            MoneyChannelIdStatus.LoanForRepeater -> {
                navigateAndStopIntervalJob(
                    FiveStepToLoanForRepeaterNavDir
                )
            }

            MoneyChannelIdStatus.Rejected -> {
                navigateAndStopIntervalJob(
                    FiveStepToRejectedNavDir
                )
            }

            // The wait state is set but polling is not stopped.
            MoneyChannelIdStatus.InProgress -> _fiveStepUiState.value =
                FiveRegStepStepUiState.ShowWaitState

            MoneyChannelIdStatus.WaitScreen -> {
                navigateAndStopIntervalJob(
                    FiveStepToStatusWaitNavDir
                )
            }

            MoneyChannelIdStatus.ShowWaitScreen -> {
                showStatusWaitStateFlow.value = true
                startIntervalChecking()
            }

            is MoneyChannelIdStatus.HideWaitScreen -> {
                // The card radio button is checked only when cvzNotAvailable is false. The polling
                // flag is then cancelled, so the loop ends at its next check.
                showStatusWaitStateFlow.value = false
                radioButtonsStateFlow.value =
                    StepFiveUiRadioButton(initCardRbChecked = !status.cvzNotAvailable)
                intervalJob.cancelAndJoin()
            }

            MoneyChannelIdStatus.Confirm -> postConfirmData()
        }
    }

    /**
     * For example, if cardBic matches the bic of a bank titled X, that title becomes the
     * selection. With no match the title is an empty string.
     */
    private fun getBanks() {
        executeSuspend {
            regFiveStepUseCase.getBanks().fold({ handleFailure(it) }, { banks ->
                bankListStateflow.value = banks
                bankDataStateflow.update {
                    StepFiveBankList(
                        initBankList = banks,
                        banks.find { it.bic == cardFieldsStateFlow.value.cardBic }?.title ?: ""
                    )
                }
            })
        }
    }

    /**
     * Moves to the status-wait screen only after the confirmation succeeds. A failure goes to
     * handleFailure and polling goes on.
     */
    private suspend fun postConfirmData() {
        regFiveStepUseCase.postConfirm()
            .fold({ handleFailure(it) }, { navigateAndStopIntervalJob(FiveStepToStatusWaitNavDir) })
    }

    private suspend fun navigateAndStopIntervalJob(navigationDirection: NavigationDirection) {
        // The navigation is sent first, and polling is cancelled after it.
        navigateToDirection(navigationDirection)
        intervalJob.cancelAndJoin()
    }

    private fun buildCardDataAndEmit() {
        executeSuspend {
            // A new state is produced whenever any of the five sources changes. While
            // showStatusWait is true, the wait state replaces the content, whatever the other
            // values are.
            combine(
                cardFieldsStateFlow, radioButtonsStateFlow, bankDataStateflow,
                showStatusWaitStateFlow,
                failureDataEvent
            ) { cardFields, rbButtons, bankList, showStatusWait, failureEvent ->
                if (showStatusWait) FiveRegStepStepUiState.ShowWaitState
                else BaseUiState.UiContent(
                    StepFiveObtainMethodUiData(
                        cardFields, bankList, radioButtons = rbButtons
                    ), failureEvent
                )

            }.collect {
                _fiveStepUiState.value = it
            }

        }
    }

    /**
     * Only these four validation failures are mapped to fields. Any other failure leaves every
     * flag as it was and is not passed to handleFailure.
     */
    private fun handleFailureValidation(data: StepFiveUiCardFieldsData, it: Failure) {
        if (it == ValidateCardNumberError) {
            data.cardNumberError = true
        } else if (it == ValidateCardMmError) {
            data.cardMonthError = true
        } else if (it == ValidateCardYyError) {
            data.cardYearError = true
        } else if (it == ValidateBicError) {
            data.cardBicError = true
        }
    }

    /**
     * Checks the application once and sends the status through the same handler, which may start
     * the polling loop.
     */
    private fun checkApplication(weComeFromMissingDdo: Boolean) {
        executeSuspend {
            regFiveStepUseCase.checkApplication(weComeFromMissingDdo).fold({ handleFailure(it) }, {
                handleMoneyIdChanelStatusAndUpdateUi(it)
            })
        }

    }
}
