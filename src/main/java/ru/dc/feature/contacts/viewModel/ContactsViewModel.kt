/*
 * Handles a tap on the documents link by saving the URL to the cache. It navigates to the
 * documents screen only once the save succeeds, and a failed save goes to handleFailure instead.
 */
package ru.dc.feature.contacts.viewModel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.contacts.navigation.ContactToContactDocsNavDir
import ru.dc.feature.contacts.usecase.ContactsDocsUseCase
import ru.dc.ui.state.BaseUiState

class ContactsViewModel @Inject constructor(
    private val contactsDocsUseCase: ContactsDocsUseCase
) : DsBaseViewModel() {

    /**
     * Starts as content with a Unit payload and is never changed here.
     */
    private val _contactsUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiContent(Unit))
    val contactsUiState: StateFlow<BaseUiState> = _contactsUiState


    fun clickOnLinkDocs(value: String) {
        executeSuspend {
            contactsDocsUseCase.saveUrlDocs(value).also {
                it.fold(::handleFailure) {
                    navigateToDirection(ContactToContactDocsNavDir)
                }
            }
        }
    }

}
