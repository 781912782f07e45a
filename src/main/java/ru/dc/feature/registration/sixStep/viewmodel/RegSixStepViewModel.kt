/*
 * Runs the sixth registration step: it checks the required document photos, submits the step, then
 * sends the user either to the loan repeater screen or, after confirmation and application
 * submission, to the status wait screen. One BaseUiState flow is published, built by combining the
 * code URI, the local photos and the failure event from the photo picker base class. Each stage
 * runs inside executeSuspend and starts the next stage only on a Right result, while a Left goes
 * to a failure handler. Construction calls startViewModel, which wires up the combined state
 * before loading cached photos and the code photo.
 */
package ru.dc.feature.registration.sixStep.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.error.IdleError
import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase
import ru.dc.feature.commonFeature.photoPicker.viewmodel.PhotoPickerViewModel
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData
import ru.dc.feature.registration.sixStep.navigation.RegSixStepToLoanRepeaterNavDir
import ru.dc.feature.registration.sixStep.navigation.RegSixStepToStatusWaitNavDir
import ru.dc.feature.registration.sixStep.usecase.RegSixStepUseCase
import ru.dc.ui.state.BaseUiState
import ru.dc.ui.state.BaseUiState.UiContent
import ru.dc.ui.state.BaseUiState.UiProgress

class RegSixStepViewModel @Inject constructor(
    private val regSixStepUseCase: RegSixStepUseCase,
    private val photoPickerUseCase: PhotoPickerUseCase
) : PhotoPickerViewModel(photoPickerUseCase) {

    /**
     * Starts as UiProgress, so a loader shows until the combined flow in buildSixStepDataAndEmit
     * produces UiContent.
     */
    private val _sixStepUiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)

    val sixStepUiState: StateFlow<BaseUiState> = _sixStepUiState.asStateFlow()

    init {
        startViewModel()
    }

    /**
     * Reads a snapshot of localPhotosFlow.value at call time. Right(true) leads to
     * postRegisterSix, Right(false) emits IdleError, and Left goes to the photo picker failure
     * handler.
     */
    override fun validateData() {
        executeSuspend {

            _sixStepUiState.emit(UiProgress)

            // The code, passport and registration photos are required, while the after-registration
            // photo is not.
            photoPickerUseCase.validatePhotosUri(
                codePhoto = localPhotosFlow.value.codePhoto.uri,
                passportPhoto = localPhotosFlow.value.photoPassport.uri,
                passportRegPhoto = localPhotosFlow.value.photoPassportReg.uri,
                passportAfterRegPhoto = localPhotosFlow.value.photoPassportAfterReg.uri,
                isVisibleCodePhoto = true,
                isVisiblePassportPhoto = true,
                isVisiblePassportReg = true,
                isVisiblePassportAfterReg = false
            ).fold(
                ifLeft = { failure ->
                    handlePhotoPickerFailure(failure = failure)
                },
                ifRight = { isReadyToRegistration ->
                    if (isReadyToRegistration) {
                        _sixStepUiState.emit(UiProgress)
                        postRegisterSix()
                    } else {
                        // IdleError reaches the combine in buildSixStepDataAndEmit, so the state
                        // becomes UiContent with showFailureDialog set, replacing the UiProgress
                        // emitted above.
                        failureDataEvent.emit(IdleError)
                    }
                }

            )
        }
    }

    /**
     * Method signal for viewModelStart
     */
    fun startViewModel() {
        // The combined state is set up first, so later values from the cache and code loads feed
        // the screen state.
        buildSixStepDataAndEmit()
        getPhotosFromCache()
        getPhotoCode()
    }

    /**
     * Build UiData and failureData for uiState
     */
    private fun buildSixStepDataAndEmit() {
        _sixStepUiState.value = UiProgress
        executeSuspend {
            // Any emission from one of the three flows rebuilds the whole UiContent, so a
            // UiProgress set elsewhere is replaced by the next emission.
            combine(
                flow = codeUriFlow,
                flow2 = localPhotosFlow,
                flow3 = failureDataEvent
            ) { codeUri, photoUris, failureType ->
                UiContent(
                    data = PhotosUiData(
                        code = codeUri,
                        photos = photoUris,
                        isRegistration = true
                    ),
                    showFailureDialog = failureType
                )
            }.collect {
                _sixStepUiState.emit(it)
            }
        }
    }

    /**
     * Отправка данных регистрации на бэкенд
     */
    private fun postRegisterSix() {
        executeSuspend {
            _sixStepUiState.emit(UiProgress)
            // The photo cache is cleared only after the server accepts this step, and on a Left
            // the photos stay cached.
            val res = regSixStepUseCase.postRegisterSix()

            res.fold(
                ifLeft = { failure ->
                    handlePhotoPickerFailure(failure = failure)
                },
                ifRight = {
                    photoPickerUseCase.clearPhotosCache()
                    checkUserHasRsa()
                }
            )
        }
    }

    /**
     * Проверка наличия RSA у пользователя и выбор следующего шага
     */
    private fun checkUserHasRsa() {
        _sixStepUiState.value = UiProgress
        executeSuspend {
            // True goes straight to the loan repeater and skips confirmation and the application
            // event. False continues to postConfirmData, then postApplicationEvent, and finally
            // the status wait screen. Failures here go to handleFailure, not the photo picker
            // handler.
            regSixStepUseCase.userHasRsa().fold(
                ifLeft = {
                    handleFailure(it)
                }, ifRight = {
                    if (it) {
                        navigateToDirection(
                            RegSixStepToLoanRepeaterNavDir
                        )
                    } else {
                        postConfirmData()
                    }
                }
            )
        }
    }

    /**
     * Фаза завершения Цикла регистрации
     */
    private fun postConfirmData() {
        _sixStepUiState.value = UiProgress
        executeSuspend {
            regSixStepUseCase.postConfirm().fold(
                ifLeft = {
                    handleFailure(it)
                }, ifRight = {
                    postApplicationEvent()
                }
            )
        }
    }

    /**
     * Фаза сдачи заявок
     */
    private fun postApplicationEvent() {
        executeSuspend {
            // This is the last stage, so the status wait screen is reached only after the backend
            // accepts the application event.
            regSixStepUseCase.postApplicationEventToBackend().fold(
                ifLeft = { failure ->
                    handleFailure(failure = failure)
                },
                ifRight = {
                    navigateToDirection(RegSixStepToStatusWaitNavDir)
                }
            )
        }
    }
}
