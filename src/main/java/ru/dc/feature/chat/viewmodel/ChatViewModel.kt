/*
 * Chat screen state: on creation it loads the user data into a model flow and starts merging that
 * model with failure events into one UI state that begins as progress. Closing time and client id
 * are saved through the use cases in background work.
 */
package ru.dc.feature.chat.viewmodel

import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.chat.model.ChatUiModel
import ru.dc.feature.chat.usecase.ChatUseCase
import ru.dc.feature.chat.utils.safeDataProcessing
import ru.dc.ui.state.BaseUiState

class ChatViewModel @Inject constructor(
    private val chatUseCase: ChatUseCase,
    private val appSettings: AppSettingsUseCase
) : DsBaseViewModel() {

    /**
     * Stays UiProgress until combine first emits, which needs a value from both source flows.
     */
    private val _chatUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val chatUiState: StateFlow<BaseUiState> = _chatUiState

    private val _chatUiModelFlow = MutableStateFlow(ChatUiModel())
    val chatUiModelFlow = _chatUiModelFlow

    init {
        getClientInfo()
        combineData()
    }

    /**
     * Фиксация времени закрытия чата
     */
    fun setLastTimeClosedChat() {
        executeSuspend {
            chatUseCase.setLastTimeClosedChat()
        }
    }

    /**
     * Получение clientId из json и сохранение в appSettings
     */
    fun extractFromJsonClientIdAndSave(data: String) {
        safeDataProcessing {
            // Right carries the parsed client id, which is then saved in a separate coroutine.
            when (val result = chatUseCase.extractFromJsonClientId(data)) {
                is Either.Right -> setChatClientId(result.value)
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    private fun getClientInfo() {
        executeSuspend {
            // Success replaces the default model; an error goes to handleFailure, and the model
            // keeps its previous value.
            when (val result = chatUseCase.getUserData()) {
                is Either.Right -> _chatUiModelFlow.value = result.value
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    private fun setChatClientId(clientId: String) {
        executeSuspend {
            appSettings.setChatClientId(clientId)
        }
    }

    private fun combineData() {
        executeSuspend {
            // Every change to either source pairs the latest model with the latest failure in a
            // new UiContent.
            val combine = combine(_chatUiModelFlow, failureDataEvent) { chatModel, failure ->
                BaseUiState.UiContent(
                    chatModel,
                    failure
                )
            }
            // collect never returns, so this coroutine keeps mirroring values for its whole
            // lifetime.
            combine.collect {
                _chatUiState.value = it
            }
        }
    }
}
