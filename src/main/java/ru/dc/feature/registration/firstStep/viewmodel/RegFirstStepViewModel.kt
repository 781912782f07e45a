package ru.dc.feature.registration.firstStep.viewmodel

import arrow.core.Either

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.util.debug
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.registration.firstStep.model.FirstStepCheckBoxData
import ru.dc.feature.registration.firstStep.model.FirstStepUserUiData
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData
import ru.dc.feature.registration.firstStep.model.RegFirstValidationData
import ru.dc.feature.registration.firstStep.navigation.RegFirstStepToPdf
import ru.dc.feature.registration.firstStep.navigation.RegFirstStepToRegSecondStepNavDir
import ru.dc.feature.registration.firstStep.usecase.RegFirstStepUseCase
import ru.dc.ui.state.BaseUiState

/**
 * Весь экран состоит из общего состояния и получения данных по первому экрану регистрации
 * Данные пользователя, чекбоксы, валидация и ошибки (при их наличии) объединяются в одно состояние UI
 * */
class RegFirstStepViewModel @Inject constructor(
    private val regFirstStepUseCase: RegFirstStepUseCase
) : DsBaseViewModel() {

    /**
     * This starts as progress so the screen shows loading until the first load or combine
     * emission.
     */
    private val _uiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    //region Data flows
    /**
     * Основное state данных первого шага регистрации
     * */
    val userDataStateFlow: MutableStateFlow<FirstStepUserUiData> =
        MutableStateFlow(FirstStepUserUiData())

    /**
     * Основное state данных checkboxов из первого шага регистрации
     * */
    val checkBoxDataStateFlow: MutableStateFlow<FirstStepCheckBoxData> =
        MutableStateFlow(FirstStepCheckBoxData())

    /**
     * Основная информация валидации данных из первого шага регистрации
     * */
    val validationDataStateFlow: MutableStateFlow<RegFirstValidationData> =
        MutableStateFlow(RegFirstValidationData())
    //endregion

    init {
        loadUserData()
    }

    fun goToSecondStep() {
        // Начало с локальной валидации введенных данных
        if (regFirstStepUseCase.checkValidTextFields(prepareCombineData())) {
            // Сразу сообщаем о старте запроса
            _uiState.value = BaseUiState.UiProgress
            // Validation runs synchronously before the coroutine; if it fails, no request is sent
            // and the state is not switched to progress.
            executeSuspend {
                // Если валидация успешна - сохраняем пользователя локально, затем отправляем данные первого шага
                regFirstStepUseCase.saveUserLocally(prepareCombineData())
                // Each prepareCombineData call reads the flows at that moment, so edits made after
                // saving would be posted.
                val eitherPostingFormRequest =
                    regFirstStepUseCase.postRegStepFirstRequest(prepareCombineData())

                // Navigation happens only on a successful response.
                when (eitherPostingFormRequest) {
                    is Either.Left -> handleFailure(eitherPostingFormRequest.value)
                    is Either.Right -> {
                        // Переходим на второй шаг регистрации
                        navigateToDirection(RegFirstStepToRegSecondStepNavDir)
                    }
                }
            }
        }
    }

    /**
     * Вызывается как только запрос завершается (для отключения загрузки после UiProgress, ошибок, etc)
     * */
    fun screenRequestComplete() {
        // This replaces progress with a snapshot of the current values, and no failure is passed.
        _uiState.value = BaseUiState.UiContent(prepareCombineData())
    }

    /**
     * Генерация фейковых данных для первого шага регистрации
     * */
    fun generateFakeDataForFirstRegStep() {
        // The result arrives synchronously; a new value reaches the UI through the combine once it
        // has started.
        val eitherFakeDataRequest =
            regFirstStepUseCase.generateFakeDataForFirstRegStep()

        when (eitherFakeDataRequest) {
            is Either.Left -> handleFailure(eitherFakeDataRequest.value)
            is Either.Right -> userDataStateFlow.value = eitherFakeDataRequest.value
        }
    }

    /**
     * Открытие pdf'ы по ссылке на соглашение об обработке персональных данных
     * */
    fun openPdf() {
        executeSuspend {
            var urlToPdf = "https://lender.example/sitefiles/Props/agreement_personal_data.pdf"
            debug {
                // When the debug block runs, it replaces the address above.
                urlToPdf =
                    "https://beta-rc.lender.example/sitefiles/Props/agreement_personal_data.pdf"
            }

            val eitherRequest = regFirstStepUseCase.navigateToPdf(urlToPdf)

            when (eitherRequest) {
                is Either.Left -> handleFailure(eitherRequest.value)
                is Either.Right -> {
                    // Right(false) neither navigates nor reports a failure.
                    if (eitherRequest.value) {
                        navigateToDirection(RegFirstStepToPdf)
                    }
                }
            }
        }
    }

    /**
     * Загружает данные пользователя и чекбоксов, затем проверяет ранее заполненные чекбоксы
     * и подписывается на общее состояние экрана
     * */
    private fun loadUserData() {
        // Загрузка стартует и надо оповестить об этом UI
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            val eitherLoadingUserData =
                regFirstStepUseCase.loadUserData()

            when (eitherLoadingUserData) {
                is Either.Left -> handleFailure(eitherLoadingUserData.value)
                is Either.Right -> {
                    userDataStateFlow.value = eitherLoadingUserData.value.userUiData
                    checkBoxDataStateFlow.value = eitherLoadingUserData.value.checkBoxData
                    // This starts a separate coroutine, so its result may land before or after the
                    // combine starts. The combine still picks up the latest checkbox value.
                    getPrefilledCheckBoxesState()
                    // This runs only after a successful load; after a Left the state stays
                    // UiProgress until screenRequestComplete is called.
                    buildFirstStepUiData()
                }
            }
        }
    }

    /**
     * Проверяем на наличие заполненных ранее пользователем чекбоксов
     * */
    private fun getPrefilledCheckBoxesState() {
        executeSuspend {
            val eitherPrefilledCheckBoxes = regFirstStepUseCase.getPrefilledCheckBoxesState()
            when (eitherPrefilledCheckBoxes) {
                is Either.Left -> handleFailure(eitherPrefilledCheckBoxes.value)
                is Either.Right ->
                    checkBoxDataStateFlow.value =
                        FirstStepCheckBoxData(
                            eitherPrefilledCheckBoxes.value,
                            eitherPrefilledCheckBoxes.value
                        )
            }
        }
    }

    /**
     * Объединяет данные пользователя, чекбоксов, валидации и ошибки в состояние UI
     * */
    private fun buildFirstStepUiData() {
        executeSuspend {
            // combine emits only after each of the four sources has emitted once, then again on
            // every change to any of them. Failure data travels with the content state.
            combine(
                userDataStateFlow,
                checkBoxDataStateFlow,
                validationDataStateFlow,
                failureDataEvent
            ) { userDataStateFlow, checkBoxDataStateFlow, validationDataStateFlow, failureData ->
                BaseUiState.UiContent(
                    RegFirstStepScreenCombineData(
                        userDataStateFlow,
                        checkBoxDataStateFlow,
                        validationDataStateFlow
                    ), failureData
                )
            }.collect {
                // Collection over StateFlows never completes, so this keeps the UI state in step
                // until the coroutine is cancelled.
                _uiState.value = it
            }
        }
    }

    /**
     * Основной сбор данных для последующей работы
     * */
    private fun prepareCombineData(): RegFirstStepScreenCombineData =
        RegFirstStepScreenCombineData(
            userDataStateFlow.value,
            checkBoxDataStateFlow.value,
            validationDataStateFlow.value
        )
}
