/*
 * Drives the screen where the user enters the code sent by text message. On creation it loads the
 * phone number from the auth arguments. It then starts one long-running combine that turns the
 * code, phone, activation, failure and test-user flows into authCodeUiState. Logging in uses the
 * current phone and code values. On success it fetches the login user data, marks the user as
 * activated and navigates to the calculator. Resending the code calls the use case again with the
 * formatting stripped from the number.
 */
package ru.dc.feature.authorization.viewmodel

import arrow.core.Either
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.authorization.model.AuthCodeUiData
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.feature.authorization.model.CodeData
import ru.dc.feature.authorization.model.PhoneCodeData
import ru.dc.feature.authorization.navigation.AuthCodeScreenNavigateBackNavDir
import ru.dc.feature.authorization.navigation.AuthCodeScreenToCalculatorNavDir
import ru.dc.feature.authorization.usecase.AuthUseCase
import ru.dc.feature.registration.fourthStep.model.ActivateUserData
import ru.dc.feature.registration.thirdStep.utils.clearPhoneNumber
import ru.dc.ui.state.BaseUiState

class AuthCodeViewModel @Inject constructor(private val authUseCase: AuthUseCase) : DsBaseViewModel() {

    /**
     * This stays at UiProgress until the combine in buildAuthDataAndEmit emits. Combine emits only
     * after every source, including failureDataEvent, has produced a value.
     */
    private val _authCodeUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val authCodeUiState: StateFlow<BaseUiState> get() = _authCodeUiState

    /**
     * These flows are public and mutable so the screen can write into them directly.
     * onCodeButtonClick reads their values at the moment of the click.
     */
    val codeStateFlow: MutableStateFlow<CodeData> = MutableStateFlow(CodeData())
    val phoneStateFlow: MutableStateFlow<PhoneCodeData> = MutableStateFlow(PhoneCodeData())
    val activateUserStateFlow: MutableStateFlow<ActivateUserData> =
        MutableStateFlow(ActivateUserData())

    private val _isTestUserStateFlow = MutableStateFlow(false)

    /**
     * Both getArguments and every successful code resend call buildAuthDataAndEmit. This flag
     * makes sure the combine is collected only once, so no duplicate collectors are started.
     */
    private val isAuthDataCollected = AtomicBoolean(false)

    init {
        getArguments()
    }

    fun onCodeButtonClick() {
        login(phoneStateFlow.value.phone, codeStateFlow.value.code)
    }

    fun onClickSendCodeAgain(phone: String) {
        getAuthCode(phone)
    }

    fun onChangeNumber() {
        this.executeSuspend {
            navigateToDirection(AuthCodeScreenNavigateBackNavDir)
        }
    }

    private fun getArguments() {
        this.executeSuspend {
            when (val result = authUseCase.getAuthCodeArgs()) {
                is Either.Right -> {
                    phoneStateFlow.value = result.value.run {
                        PhoneCodeData(
                            phone
                        )
                    }
                    // The combine is started before the test-user flag is set. Because
                    // _isTestUserStateFlow is a StateFlow, the later update still reaches the UI
                    // state.
                    buildAuthDataAndEmit()
                    getTestUserState(result.value.phone)

                }
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    private fun getAuthCode(phone: String) {
        this.executeSuspendWithRepeat {
            // The phone is cleaned here before the request. The phone passed to login comes
            // straight from phoneStateFlow and is not cleaned.
            val result = authUseCase.getAuthCode(phone.clearPhoneNumber())
            when (result) {
                is Either.Right -> buildAuthDataAndEmit()

                is Either.Left -> handleFailure(result.value)
            }
            // The result is handed back to the repeat wrapper
            result
        }
    }

    private fun login(phone: String, code: String) {
        this.executeSuspendWithRepeat {
            val result = authUseCase.login(phone, code)
            when (result) {
                is Either.Right -> getLoginUserData(result.value)
                is Either.Left -> handleFailure(result.value)
            }
            result
        }
    }

    private fun getLoginUserData(data: AuthLoginData) {
        executeSuspend {
            when (val getLoginData = authUseCase.getLoginUserData(data)) {
                is Either.Right -> {
                    // The contents of the returned data are not used. Any successful result sets
                    // the activated flag to true before navigating.
                    activateUserStateFlow.value = getLoginData.value.run { ActivateUserData(true) }
                    navigateToDirection(AuthCodeScreenToCalculatorNavDir)
                }
                is Either.Left -> handleFailure(getLoginData.value)
            }
        }
    }

    private fun buildAuthDataAndEmit() {
        // Only the first caller gets past this check. Later calls return at once.
        if (!isAuthDataCollected.compareAndSet(false, true)) return
        executeSuspend {
            combine(
                codeStateFlow,
                phoneStateFlow,
                activateUserStateFlow,
                failureDataEvent,
                _isTestUserStateFlow,
            ) { code, phone, active, failure, isTestUser ->
                BaseUiState.UiContent(
                    AuthCodeUiData(
                        code,
                        phone,
                        active,
                        isTestUser = isTestUser,
                    ),
                    failure
                )
            }.collect { _authCodeUiState.value = it }
        }
    }

    private fun getTestUserState(phoneNumber: String){
        // The test-user check runs synchronously, not in a coroutine.
        _isTestUserStateFlow.value = authUseCase.checkTestUserPhone(phoneNumber)
    }
}
