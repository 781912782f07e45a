/*
 * Runs the authorization screen. The phone field, the enter-button data and the inherited failure
 * event are combined into one UI state that the view observes. Confirming a phone validates it and
 * then requests a code: success saves the phone and code and opens code entry, UserNotFound starts
 * registration, and other failures go to the shared handler. isAuthorized either opens the profile
 * or shows the current UI.
 */
package ru.dc.feature.authorization.viewmodel

import arrow.core.Either.Left
import arrow.core.Either.Right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.UserNotFound
import ru.dc.feature.authorization.model.AuthUiData
import ru.dc.feature.authorization.model.EnableEnterButtonData
import ru.dc.feature.authorization.model.PhoneData
import ru.dc.feature.authorization.navigation.AuthScreenNavigateToRegStepOne
import ru.dc.feature.authorization.navigation.AuthScreenToProfileScreenNavDir
import ru.dc.feature.authorization.navigation.AuthToAuthCodeScreenNavDir
import ru.dc.feature.authorization.usecase.AuthUseCase
import ru.dc.ui.state.BaseUiState

/**
 * Вью-модель экрана Авторизация
 */
class AuthViewModel @Inject constructor(
    private val authUseCase: AuthUseCase
) : DsBaseViewModel() {

    /**
     * Starts as progress and is replaced by content once the combined flows produce their first
     * value.
     */
    private val _authUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val authUiState: StateFlow<BaseUiState> = _authUiState

    private val _phoneFieldStateFlow = MutableStateFlow(PhoneData())
    val phoneFieldStateFlow = _phoneFieldStateFlow

    // Данные для блокировки и разблокировки кнопки Войти
    private val _enabledStateFlow = MutableStateFlow(EnableEnterButtonData())
    val enabledStateFlow = _enabledStateFlow

    init {
        buildAuthDataAndEmit()
    }

    override fun failureDialogDismiss() {
        // Помимо очистки значения ошибки разблокируем кнопку входа
        _enabledStateFlow.value.isEnabled = true

        // isEnabled is changed on the object the flow already holds, not by assigning a new value,
        // so the view sees it in whichever UI state is built next.
        super.failureDialogDismiss()
    }

    /**
     * Пользователь подтвердил ввод номера телефона
     */
    fun onPhoneNumberEntered() {
        with(_phoneFieldStateFlow.value) {
            // Only the phone string is validated, wrapped in a new PhoneData; the current field
            // object is not passed.
            when (val result = authUseCase.validatePhoneNumber(PhoneData(this.phone))) {
                is Right -> getAuthCode(this.phone)
                is Left -> {
                    // The error flag is set in place on the current field object; no new PhoneData
                    // is emitted.
                    this.phoneError = true
                }
            }
        }
    }

    fun isAuthorized() {
        executeSuspend {
            when (val result = authUseCase.isAuthorized()) {
                is Right -> {
                    // Right(true) opens the profile, and Right(false) builds the screen from the
                    // current values.
                    if (result.value) navigateToDirection(AuthScreenToProfileScreenNavDir)
                    else showUi()
                }
                is Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * Собирает вью-данные из текущих значений и отображает их в [BaseUiState]
     */
    fun showUi() {
        executeSuspend {
            // Builds a single snapshot from the current flow values; createUiData queries the
            // authorization state again.
            _authUiState.value =
                createUiData(phoneFieldStateFlow.value, enabledStateFlow.value, failureDataEvent.value)
        }
    }

    /**
     * Запрос на получение кода подтверждения для пользователя
     */
    private fun getAuthCode(phone: String) {
        executeSuspendWithRepeat {

            // Показываем прогресс на время запроса
            _authUiState.value = BaseUiState.UiProgress

            // While this request runs, the UI state is progress, set just above.
            val authCode = authUseCase.getAuthCode(phone)
            when (authCode) {
                is Right -> saveAuthCodeArgs(
                    phone,
                    authCode.value.code.toString()
                )
                is Left -> {
                    // UserNotFound is checked before the shared handler, so this case never shows
                    // a failure dialog; the phone and force flag are saved before navigating.
                    if (authCode.value is UserNotFound) {
                        // Пользователь не найден: сохраняем телефон
                        // и переходим на первый шаг регистрации
                        authUseCase.savePhone(phone)
                        authUseCase.saveForceNavToRegOneArg(true)
                        navigateToDirection(AuthScreenNavigateToRegStepOne)
                    } else handleFailure(authCode.value)
                }
            }
            // The Either is the block's result and is handed back to executeSuspendWithRepeat.
            authCode
        }
    }

    // Сохраняем номер телефона и код,
    // затем переходим на экран ввода кода подтверждения
    private fun saveAuthCodeArgs(phone: String, extra: String) {
        executeSuspend {
            // extra is the code from getAuthCode, already turned into a String.
            when (val result = authUseCase.saveAuthCodeArgs(phone, extra)) {
                is Right -> navigateToDirection(AuthToAuthCodeScreenNavDir)
                is Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * Создаем вью-данные на экран Авторизация и сразу их эмитим,
     * для отображения на стороне View
     */
    private fun buildAuthDataAndEmit() {
        executeSuspend {

            // combine emits when any source emits, once all three have a value; collect never
            // completes on these state flows, so this coroutine keeps rebuilding the state.
            combine(
                phoneFieldStateFlow,
                enabledStateFlow,
                failureDataEvent
            ) { phone, authCredit, failure ->
                createUiData(phone, authCredit, failure)
            }.collect {
                _authUiState.value = it
            }

        }
    }

    private suspend fun createUiData(
        phone: PhoneData,
        authCredit: EnableEnterButtonData,
        failure: Failure,
    ): BaseUiState.UiContent<AuthUiData> {
        // A Left from isAuthorized counts as not authorized (false); the failure value is passed
        // on unchanged as showFailureDialog.
        return BaseUiState.UiContent(
            data = AuthUiData(
                phone,
                authCredit,
                when (val isAutorized = authUseCase.isAuthorized()) {
                    is Right -> isAutorized.value
                    is Left -> false
                }
            ),
            showFailureDialog = failure
        )
    }
}
