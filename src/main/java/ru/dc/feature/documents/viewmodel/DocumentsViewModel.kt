/*
 * Drives the documents screen: on creation it loads DocumentUiData through DocumentsUseCase and
 * merges it with failureDataEvent into one UI state. uiState starts as progress and becomes
 * content when the combined flows emit. navigateToPdf caches the chosen document, then navigates
 * to the PDF direction.
 */
package ru.dc.feature.documents.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.documents.model.DocumentItem
import ru.dc.feature.documents.model.DocumentUiData
import ru.dc.feature.documents.navigation.DocumentsToPdfNavDir
import ru.dc.feature.documents.usecase.DocumentsUseCase
import ru.dc.ui.state.BaseUiState

class DocumentsViewModel @Inject constructor(
    private val documentsUseCase: DocumentsUseCase,
) : DsBaseViewModel() {

    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState

    /**
     * Keeps its default DocumentUiData until getData succeeds; on failure the default stays.
     */
    val documentUiDataFlow = MutableStateFlow(DocumentUiData())

    /**
     * getData runs once, while combineData keeps collecting, so later writes to documentUiDataFlow
     * update uiState.
     */
    init {
        getData()
        combineData()
    }

    fun navigateToPdf(documentItem: DocumentItem) {
        executeSuspend {
            documentsUseCase.navigateToPdf(
                documentItem = documentItem
            ).onRight {
                // Navigation happens only after the PDF data is saved; a save failure goes to
                // handleFailure instead.
                if (it) navigateToDirection(DocumentsToPdfNavDir)
            }.onLeft(::handleFailure)
        }
    }

    private fun getData() {
        executeSuspend {
            documentsUseCase.getData()
                .onRight { documentUiDataFlow.value = it }
                .onLeft(::handleFailure)
        }
    }

    private fun combineData() {
        executeSuspend {
            combine(
                documentUiDataFlow,
                failureDataEvent,
            ) { d, f ->
                BaseUiState.UiContent(d, f)
            }.collect { _uiState.value = it }
        }
    }
}
