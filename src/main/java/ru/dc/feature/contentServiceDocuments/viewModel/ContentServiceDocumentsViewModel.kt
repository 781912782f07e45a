/*
 * Loads the documents when the view model is created and exposes them as a state flow that starts
 * as progress and becomes content on success. Clicking a document saves its URL through the use
 * case, and navigates to the PDF screen only if that save succeeded. Failures on either path go to
 * handleFailure.
 */
package ru.dc.feature.contentServiceDocuments.viewModel

import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.contentServiceDocuments.navigation.ContentServiceDocumentsToPdfNavDir
import ru.dc.feature.contentServiceDocuments.usecase.ContentServiceDocumentsUseCase
import ru.dc.ui.state.BaseUiState

internal class ContentServiceDocumentsViewModel @Inject constructor(
    private val useCase: ContentServiceDocumentsUseCase,
) : DsBaseViewModel() {

    /**
     * Stays at progress if loading fails, because only a successful load replaces it.
     */
    private val _uiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()


    init {
        getDocuments()
    }


    fun onDocumentClick(url: String) = executeSuspend {
        when (val result = useCase.savePdfDataArg(url)) {
            is Either.Left -> handleFailure(result.value)
            is Either.Right -> navigateToDirection(ContentServiceDocumentsToPdfNavDir)
        }

    }

    // The loaded result is handed back to the repeat wrapper
    private fun getDocuments() = executeSuspendWithRepeat {
        // The also call keeps the Either as the block's result while it updates state as a side
        // effect.
        useCase.getContentServiceDocuments().also { result ->
            when (result) {
                is Either.Left -> handleFailure(result.value)
                is Either.Right -> _uiState.value = BaseUiState.UiContent(result.value)
            }
        }
    }
}
