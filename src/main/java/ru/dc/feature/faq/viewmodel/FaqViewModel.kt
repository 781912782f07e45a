/*
 * Loads the FAQ at construction and exposes it, together with failure events, as one screen state.
 * The load stores a successful FaqUiModel in faqListFlow and passes a failure to handleFailure. A
 * second coroutine combines faqListFlow with failureDataEvent into UiContent for uiState.
 */
package ru.dc.feature.faq.viewmodel

import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.faq.model.FaqUiModel
import ru.dc.feature.faq.usecase.FaqUseCase
import ru.dc.ui.state.BaseUiState

class FaqViewModel @Inject constructor(
    private val faqUseCase: FaqUseCase
) : DsBaseViewModel() {

    /**
     * Stays UiProgress until the combine below first emits.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState

    val faqListFlow = MutableStateFlow(FaqUiModel())

    init {
        getFaq()
        combineData()
    }

    private fun getFaq() {
        executeSuspendWithRepeat {
            faqUseCase.getFaq().also { either ->
                when (either) {
                    is Either.Right -> faqListFlow.value = either.value
                    is Either.Left -> handleFailure(either.value)
                }
            }
        }
    }

    /** Объединяет список FAQ и события ошибок в состояние экрана */
    private fun combineData() {
        executeSuspend {
            // Emits once both flows have a value; since faqListFlow starts with an empty
            // FaqUiModel, the content can be empty until the load succeeds.
            combine(
                faqListFlow,
                failureDataEvent
            ) { content, failure ->
                BaseUiState.UiContent(content, failure)
            }
                .collect {
                    _uiState.value = it
                }
        }
    }
}
