/*
 * Drives the change-phone screen. The phone field and button-enabled flows are combined with
 * failure events into one UI state. A submitted number is validated, then sent for update, and a
 * successful update leads to navigation to the next step. The UI state starts as progress and is
 * refilled by a collector that init starts. Validation runs on the default dispatcher, and only a
 * valid number reaches the update call.
 */
package ru.dc.feature.changePhone.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.changePhone.model.data.ButtonNextEnabledData
import ru.dc.feature.changePhone.model.data.UserChangePhone
import ru.dc.feature.changePhone.model.data.UserChangePhoneData
import ru.dc.feature.changePhone.navigation.ChangePhoneToFourthStepNavDir
import ru.dc.feature.changePhone.usecase.ChangePhoneUseCase
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class ChangePhoneViewModel @Inject constructor(
    private val changePhoneUseCase: ChangePhoneUseCase
) : DsBaseViewModel() {

    /**
     * Begins as UiProgress and is set back to it while an update runs; the combine collector
     * replaces it with content.
     */
    private val _changeUiPhoneState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val changeUiPhoneState: StateFlow<BaseUiState> = _changeUiPhoneState

    val phoneFieldStateFlow: MutableStateFlow<UserChangePhone> = MutableStateFlow(UserChangePhone())
    val enabledStateFlow: MutableStateFlow<ButtonNextEnabledData> = MutableStateFlow(
        ButtonNextEnabledData()
    )

    init {
        buildAndEmit()
    }

    fun validatePhoneNumber() {
        executeSuspend(Dispatchers.Default) {
            val phoneFieldData = phoneFieldStateFlow.value
            val newPhoneNumber = phoneFieldData.phone

            // An invalid number only sets phoneError on the field object the flow already holds,
            // while a valid one starts the update.
            changePhoneUseCase.validatePhoneNumber(
                phone = newPhoneNumber
            ).fold(
                ifLeft = {
                    phoneFieldData.phoneError = true
                },

                ifRight = {
                    updateUserData(newPhoneNumber)
                }
            )
        }
    }

    /**
     * Sets progress before calling the use case; a failure goes to handleFailure, and success
     * navigates to the fourth-step direction.
     */
    private fun updateUserData(phone: String) = executeSuspend {
        _changeUiPhoneState.value = BaseUiState.UiProgress
        changePhoneUseCase.updateUserData(phone).fold(
            ifLeft = {
                handleFailure(it)
            },

            ifRight = {
                val action = ChangePhoneToFourthStepNavDir
                this@ChangePhoneViewModel.navigateToDirection(action)
            }
        )
    }

    private fun buildAndEmit() = executeSuspend {
        // combine emits only after all three sources have produced a value, so the state stays
        // UiProgress until failureDataEvent emits.
        combine(
            phoneFieldStateFlow,
            enabledStateFlow,
            failureDataEvent
        ) { changePhoneUserNumberData, enabledData, failureData ->
            val phoneFieldData = UserChangePhoneData(
                phoneData = changePhoneUserNumberData,
                enableEnterButton = enabledData
            )

            BaseUiState.UiContent(
                data = phoneFieldData,
                showFailureDialog = failureData
            )

        }.collect {
            _changeUiPhoneState.value = it
        }
    }
}
