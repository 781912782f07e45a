/*
 * Loads the cached documents URL once, at creation, and publishes it together with the latest
 * failure event as UI state. The state stays UiProgress until both combined flows have produced a
 * value.
 */
package ru.dc.feature.contacts.viewModel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.contacts.usecase.ContactsDocsUseCase
import ru.dc.ui.state.BaseUiState

class ContactsDocsViewModel @Inject constructor(
    private val contactsDocsUseCase: ContactsDocsUseCase
) : DsBaseViewModel() {

    private val _contactsDocsUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val contactsDocsUiState: StateFlow<BaseUiState> = _contactsDocsUiState

    /**
     * Starts empty, so any content built before the load finishes carries an empty URL.
     */
    val contactDocsArgFlow = MutableStateFlow("")

    /**
     * Both jobs start at construction. A failed load leaves the URL empty and goes to
     * handleFailure.
     */
    init {
        loadUrl()
        combineData()
    }

    private fun loadUrl() {
        executeSuspend {
            contactsDocsUseCase.getUrlDocs().also {
                it.fold(::handleFailure){
                    contactDocsArgFlow.value = it.url
                }
            }
        }
    }

    private fun combineData() {
        executeSuspend {
            // combine re-emits whenever the URL or the failure changes, so each change replaces
            // the whole UiContent.
            combine(
                contactDocsArgFlow, failureDataEvent
            ) { url, failure ->
                BaseUiState.UiContent(url, failure)
            }.collect {
                _contactsDocsUiState.value = it
            }
        }
    }
}
