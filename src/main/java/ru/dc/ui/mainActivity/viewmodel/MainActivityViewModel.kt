package ru.dc.ui.mainActivity.viewmodel

import arrow.core.getOrElse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import ru.dc.common.constants.TIME_INTERVAL_45
import ru.dc.common.events.ReviewEvent
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.util.buildUserFullName
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.ui.mainActivity.MainActivityUiState
import ru.dc.ui.mainActivity.model.AskReview
import ru.dc.ui.mainActivity.model.AuthorizedUser
import ru.dc.ui.mainActivity.model.UnreadMessages
import ru.dc.ui.mainActivity.usecase.MainActivityUseCase

/**
 * State of the activity shell: toolbar, bottom navigation, debug button, the signed-in user, the
 * review prompt and the unread-chat badge.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val useCase: MainActivityUseCase,
) : DsBaseViewModel() {

    private val _mainActivityStateFlow = MutableStateFlow(MainActivityUiState())
    val mainActivityStateFlow: StateFlow<MainActivityUiState> = _mainActivityStateFlow.asStateFlow()

    /**
     * Null until the user data has been read once, so collectors only see a real user.
     */
    private val _authorizedUserFlow = MutableStateFlow<AuthorizedUser?>(null)
    val authorizedUserFlow: Flow<AuthorizedUser> = _authorizedUserFlow.filterNotNull()

    private val _askReviewFlow =
        MutableSharedFlow<AskReview>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val askReviewFlow: Flow<AskReview> = _askReviewFlow.asSharedFlow()

    private val _unreadMessagesFlow = MutableStateFlow(UnreadMessages())

    private var newMessagesJob: Job? = null

    init {
        // User data is written by the feature screens (login, registration, logout); observing it
        // keeps the toolbar, the tabs and the signed-in user up to date.
        executeSuspend {
            useCase.observeUserData().fold(::handleFailure) { userDataFlow ->
                userDataFlow.collect(::updateAuthorizedUser)
            }
        }
    }

    fun getUnreadMessagesFlow(): StateFlow<UnreadMessages> = _unreadMessagesFlow.asStateFlow()

    fun getBaseUrl(): String = useCase.getBaseUrl().getOrElse { "" }

    /**
     * Reads the stored user again and updates the authorized state.
     */
    fun isAuthorizedUser() {
        executeSuspend {
            useCase.getUserData().fold(::handleFailure, ::updateAuthorizedUser)
        }
    }

    private fun updateAuthorizedUser(userData: UserDataLocal) {
        val authorizedUser = AuthorizedUser(userData.token, userData.buildUserFullName())
        _mainActivityStateFlow.update { it.copy(authorizedUserState = authorizedUser) }
        _authorizedUserFlow.value = authorizedUser
    }

    /**
     * Polls the chat for new messages every [TIME_INTERVAL_45] ms while the view model lives. A
     * repeated call restarts the polling instead of adding a second one.
     */
    fun startSchedulerNewMessages() {
        newMessagesJob?.cancel()
        newMessagesJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                useCase.getNewMessages().onRight { hasNew ->
                    _unreadMessagesFlow.value = UnreadMessages(showUnreadMessages = hasNew)
                }
                delay(TIME_INTERVAL_45)
            }
        }
    }

    /**
     * Asks for a review after [event] if the settings for that event still allow it.
     */
    fun askReview(event: ReviewEvent) {
        executeSuspend {
            useCase.getAskReviewSettings(event).fold(::handleFailure) { _askReviewFlow.emit(it) }
        }
    }

    fun setNeedToAskReview(isNeedToAsk: Boolean, event: ReviewEvent) {
        executeSuspend {
            useCase.updateAskReviewSettings(isNeedToAsk, event)
        }
    }

    /**
     * Clears the local user data, settings and cache, then runs [onDone] on the main thread.
     */
    fun logout(onDone: () -> Unit) {
        executeSuspend {
            useCase.logout().onLeft(::handleFailure)
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    fun changeToolbarTitle(title: Int) {
        _mainActivityStateFlow.update { it.copy(toolbarState = it.toolbarState.copy(titleName = title)) }
    }

    fun changeToolbarVisibility(visible: Boolean) {
        _mainActivityStateFlow.update { it.copy(toolbarState = it.toolbarState.copy(showTopAppbar = visible)) }
    }

    fun changeNavigationIconVisible(visible: Boolean) {
        _mainActivityStateFlow.update { it.copy(toolbarState = it.toolbarState.copy(showNavigationIcon = visible)) }
    }

    fun changeBottomNavVisibility(visible: Boolean) {
        _mainActivityStateFlow.update {
            it.copy(bottomNavigationState = it.bottomNavigationState.copy(showBottomNavigation = visible))
        }
    }

    fun changeDebugFlowVisibility(visible: Boolean) {
        _mainActivityStateFlow.update { it.copy(debugFabState = it.debugFabState.copy(showDebugFab = visible)) }
    }

    /**
     * Used by the blocking screens, which hide or show both bars at once.
     */
    fun changeToolbarAndBottomNavVisibility(visible: Boolean) {
        changeToolbarVisibility(visible)
        changeBottomNavVisibility(visible)
    }
}
