/*
 * Drives the profile screen. It loads the user's data through the use case into separate state
 * flows, then merges them with the base class's failure events into a single UI state. The init
 * block starts the load before the merging collector. uiState shows progress until that collector
 * emits its first content. Logout and the authorization check also go through the use case and
 * send failures to handleFailure.
 */
package ru.dc.feature.profile.viewmodel

import androidx.compose.ui.text.AnnotatedString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.profile.model.ProfileUiData
import ru.dc.feature.profile.navigation.ProfileScreenToAuthScreenNavDir
import ru.dc.feature.profile.usecase.ProfileUseCase
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase
) : DsBaseViewModel() {

    /**
     * Starts as UiProgress; the only later assignment in this class sets UiContent, so progress is
     * never shown again.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    val phoneStateFlow = MutableStateFlow("")
    val emailStateFlow = MutableStateFlow("")
    val firstNameStateFlow = MutableStateFlow("")
    /**
     * Holds the phone after masking, stored apart from the raw phone so the UI receives both.
     */
    val transformedPhoneStateFlow: MutableStateFlow<AnnotatedString> =
        MutableStateFlow(AnnotatedString(""))

    init {
        getUserData()
        combineDataAndEmit()
    }

    /**
     * Public so the screen can reload; on success each of the four flows is written in turn, and
     * each write can re-run the combine below.
     */
    fun getUserData() {
        executeSuspendWithRepeat {
            profileUseCase.getUserData().also { result ->
                result.fold(
                    ifLeft = { failure ->
                        handleFailure(failure)
                    },
                    ifRight = { userDataLocal ->
                        phoneStateFlow.value = userDataLocal.phone
                        emailStateFlow.value = userDataLocal.email
                        firstNameStateFlow.value = userDataLocal.firstName
                        transformedPhoneStateFlow.value = MaskVisualTransformation(
                            "+# (###) ###-##-##"
                        ).filter(AnnotatedString(userDataLocal.phone)).text
                    }
                )
            }
        }
    }

    /**
     * Success does nothing here, so this call itself does not change uiState.
     */
    fun logout() {
        executeSuspend {
            profileUseCase.logout().fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                },
                ifRight = { }
            )
        }
    }

    /**
     * Navigates only on a successful false answer; a failure goes to handleFailure without
     * navigating.
     */
    fun isAuthorized() {
        executeSuspend {
            profileUseCase.isAuthorized().fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                }, ifRight = { isAuthorized ->
                    if (!isAuthorized) navigateToDirection(ProfileScreenToAuthScreenNavDir)
                }
            )
        }
    }

    private fun combineDataAndEmit() {
        executeSuspend {
            // Runs on every change of any source, so the authorization status is queried again for
            // each emitted state.
            combine(
                phoneStateFlow,
                emailStateFlow,
                firstNameStateFlow,
                transformedPhoneStateFlow,
                failureDataEvent
            ) { phone, email, name, transformedPhone, failure ->
                // A failed authorization check is treated as not authorized
                val isAuthorized = profileUseCase.isAuthorized().fold(
                    ifLeft = { false }, ifRight = { it }
                )
                BaseUiState.UiContent(
                    ProfileUiData(
                        firstName = name,
                        phone = phone,
                        transformedPhone = transformedPhone,
                        email = email,
                        isAuthorizedUser = isAuthorized
                    ),
                    failure
                )
            }.collect {
                // Each combined result replaces the previous state whole.
                _uiState.value = it
            }
        }
    }
}
