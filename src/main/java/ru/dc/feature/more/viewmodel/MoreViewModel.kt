/*
 * Drives the More screen: on creation it asks the use case whether the user is authorized and
 * turns each answer into screen content, and it maps tapped menu tags to navigation directions.
 * Screen state is exposed read-only through moreUiState.
 */
package ru.dc.feature.more.viewmodel

import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.more.model.MoreTags
import ru.dc.feature.more.model.MoreUiData
import ru.dc.feature.more.navigation.MoreToCardsNavDir
import ru.dc.feature.more.navigation.MoreToContactsNavDir
import ru.dc.feature.more.navigation.MoreToContentServiceNavDir
import ru.dc.feature.more.navigation.MoreToFaqNavDir
import ru.dc.feature.more.navigation.MoreToHistoryNavDir
import ru.dc.feature.more.navigation.MoreToPolicyNavDir
import ru.dc.feature.more.usecase.MoreUseCase
import ru.dc.ui.state.BaseUiState

class MoreViewModel @Inject constructor(
    private val moreUseCase: MoreUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as progress so the screen shows loading until the first authorization value arrives,
     * and only checkIsAuthorizedUser replaces it.
     */
    private val _moreUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val moreUiState: StateFlow<BaseUiState> = _moreUiState

    init {
        checkIsAuthorizedUser()
    }

    fun navigateOnClick(tag: MoreTags) {
        executeSuspend {
            when (tag) {
                MoreTags.HISTORY -> navigateToDirection(MoreToHistoryNavDir)
                MoreTags.CARDS -> navigateToDirection(MoreToCardsNavDir)
                // The OSAGO tag leads to no navigation.
                MoreTags.OSAGO -> Unit
                MoreTags.FAQ -> navigateToDirection(MoreToFaqNavDir)
                MoreTags.POLICY -> navigateToDirection(MoreToPolicyNavDir)
                MoreTags.CONTACTS -> navigateToDirection(MoreToContactsNavDir)
                MoreTags.DOCUMENTS -> navigateToDirection(MoreToContentServiceNavDir)
            }
        }
    }

    private fun checkIsAuthorizedUser() = executeSuspend {
        // Right holds a flow that is collected, so every emitted value rebuilds UiContent; Left
        // passes the failure to handleFailure, and this method then leaves the state at progress.
        when (val checkIsAuthorizedUser = moreUseCase.checkIsAuthorizedAndTestUser()) {
            is Either.Right -> checkIsAuthorizedUser.value.collect { isAuthUser ->
                _moreUiState.value = BaseUiState.UiContent(
                    data = MoreUiData(isAuthUser)
                )
            }
            is Either.Left -> handleFailure(checkIsAuthorizedUser.value)
        }
    }
}
