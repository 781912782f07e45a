/*
 * Drives the fourth registration step, where the user confirms their phone with an activation
 * code. On creation it asks the use case whether the user is already authenticated. If so, it
 * navigates to the calculator. Otherwise it loads the formatted phone number, starts merging the
 * field flows into one UI state, requests a code and sends UTM data. An entered code is validated,
 * stored in the activation-code field and submitted; success marks activation and navigates to the
 * fifth step. Failures go to handleFailure, except the activation-code validation error, which is
 * shown as an alert.
 */
package ru.dc.feature.registration.fourthStep.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.R
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.ValidateActivationCodeError
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.registration.fourthStep.model.ActivateUserData
import ru.dc.feature.registration.fourthStep.model.FourthRegStepUiData
import ru.dc.feature.registration.fourthStep.model.StepFourthActivationCodeFieldData
import ru.dc.feature.registration.fourthStep.model.StepFourthShowAlertData
import ru.dc.feature.registration.fourthStep.model.UtmData
import ru.dc.feature.registration.fourthStep.model.validate.ActivationCode
import ru.dc.feature.registration.fourthStep.navigation.FourthStepToCalculatorNavDir
import ru.dc.feature.registration.fourthStep.navigation.FourthStepToChangePhoneNavDir
import ru.dc.feature.registration.fourthStep.navigation.FourthStepToRegistrationFifthStepNavDir
import ru.dc.feature.registration.fourthStep.usecase.FourthRegStepUseCase
import ru.dc.ui.state.BaseUiState

class FourthRegStepViewModel @Inject constructor(
    private val fourthRegStepUseCase: FourthRegStepUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as progress, so the screen shows loading until combineDataAndEmit publishes content;
     * checkAuthedUser, onClickNextButton and combineDataAndEmit reset it to progress.
     */
    private val _fourthStepUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val fourthStepUiState: StateFlow<BaseUiState> = _fourthStepUiState

    /**
     * These public flows, plus failureDataEvent, are the inputs that combineDataAndEmit merges
     * into a single UiContent.
     */
    val phoneNumberStateFlow = MutableStateFlow("")
    val showAlertDataStateFlow = MutableStateFlow(StepFourthShowAlertData())
    val activationCodeStateFlow = MutableStateFlow(StepFourthActivationCodeFieldData())
    val activationStateFlow = MutableStateFlow(ActivateUserData())

    init {
        // Runs the routing check as soon as the view model is created.
        checkAuthedUser()
    }

    fun checkAuthedUser() {
        _fourthStepUiState.value = BaseUiState.UiProgress
        executeSuspend {
            when (val either = fourthRegStepUseCase.checkAuthedUser()) {
                is Either.Left -> handleFailure(either.value)
                is Either.Right -> {
                    // Right(true) routes to the calculator; Right(false) continues registration
                    // through getPhoneNumber, which also requests the code.
                    if (either.value) navigateToDirection(FourthStepToCalculatorNavDir)
                    else getPhoneNumber()
                }
            }
        }
    }

    /**
     * Runs on the caller's thread, outside executeSuspend; the code is stored and submitted only
     * when the use case returns Right, so a rejected code never reaches doRegisterFour.
     */
    fun validateActivationCode(code: String){
        when (val either = fourthRegStepUseCase.validateActivationCode(code)) {
            is Either.Left -> handleFailureValidation(either.value)
            is Either.Right -> {
                val isValidated = either.value
                // Writes into the object the flow already holds instead of assigning a new value;
                // onClickNextButton reads the code back from that object.
                activationCodeStateFlow.value.activationCode = code
                onClickNextButton()
            }
        }
    }

    fun sendCode() {
        executeSuspend {
            // A new code is requested only when this use-case check returns false.
            if (fourthRegStepUseCase.checkingCodeExistsAndActivationStep()) {
                return@executeSuspend
            }
            when (val either = fourthRegStepUseCase.sendCode()) {
                is Either.Left -> handleFailure(either.value)
                is Either.Right -> {
                    val code = either.value
                    activationCodeStateFlow.value.activationCode = code
                    // Assigning a new alert object sets showAlertSentCode, which tells the UI that
                    // a code was sent.
                    showAlertDataStateFlow.value = StepFourthShowAlertData(
                        alertTextValueInt = R.string.send_activation_code,
                        showAlertSentCode = true
                    )
                }
            }
        }
    }

    fun sendUtm() {
        executeSuspend {
            // Sends a default-constructed UtmData; only a failure affects the screen, through
            // handleFailure.
            when (val either = fourthRegStepUseCase.sendUtm(UtmData())) {
                is Either.Left -> handleFailure(either.value)
                is Either.Right -> {
                    val appData = either.value
                }
            }
        }
    }

    fun onClickChangePhone() {
        executeSuspend {
            // Saves change-phone as the current registration step; navigation happens only after
            // that save succeeds.
            when(val either = fourthRegStepUseCase.setCurrentRegStep(AppStep.INT_STEP_CHANGE_PHONE.step)){
                is Either.Left -> handleFailure(either.value)
                is Either.Right -> {
                    val appSettings = either.value
                    navigateToDirection(FourthStepToChangePhoneNavDir)
                }
            }
        }
    }

    /**
     * Получаем отформатированный номер телефона, обновляем данные экрана и отправляем код
     */
    private fun getPhoneNumber() {
        executeSuspend {
            when (val either = fourthRegStepUseCase.getFormattingPhoneNumber()) {
                is Either.Left -> handleFailure(either.value)
                is Either.Right -> {
                    val number = either.value
                    // The number is set before combining starts; the code and UTM requests then
                    // launch in their own coroutines.
                    phoneNumberStateFlow.value = number
                    combineDataAndEmit()
                    sendCode()
                    sendUtm()
                }
            }
        }
    }

    private fun onClickNextButton() {
        _fourthStepUiState.value = BaseUiState.UiProgress
        executeSuspend {
            // Reads the code stored by validateActivationCode just before this call.
            val code = activationCodeStateFlow.value.activationCode
            when (val result = fourthRegStepUseCase.doRegisterFour(code)) {
                is Either.Left -> handleFailure(result.value)
                is Either.Right -> {
                    // Setting activateUserInit passes through combine into the UI state before
                    // navigation to the fifth step.
                    activationStateFlow.value = ActivateUserData(activateUserInit = true)
                    navigateToDirection(FourthStepToRegistrationFifthStepNavDir)
                }
            }
        }
    }

    private fun combineDataAndEmit() {
        _fourthStepUiState.value = BaseUiState.UiProgress
        executeSuspend {
            // combine emits only once each of the five flows has a value; after that, any change
            // to one of them rebuilds the whole UiContent.
            combine(
                activationCodeStateFlow,
                phoneNumberStateFlow,
                showAlertDataStateFlow,
                activationStateFlow,
                failureDataEvent
            ) { activationCodeData, phoneNumber, showAlert, activationData, failure ->
                BaseUiState.UiContent(
                    data = FourthRegStepUiData(activationCodeData, showAlert,
                        phoneNumber,activationData),
                    showFailureDialog = failure
                )
            }.collect {
                _fourthStepUiState.value = it
            }
        }
    }

    private fun handleFailureValidation(failure: Failure) {
        // Compares against the ValidateActivationCodeError object. Only that failure shows the
        // activation-code error alert; every other failure goes to the shared handler.
        if (failure == ValidateActivationCodeError) {
            showAlertDataStateFlow.value = StepFourthShowAlertData(
                showAlertSentCode = true, alertTextValueInt = R.string.activation_code_error
            )
        } else {
            handleFailure(failure)
        }
    }
}
