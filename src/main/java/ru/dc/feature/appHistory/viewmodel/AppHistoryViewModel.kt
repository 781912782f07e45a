/*
 * Drives an application-history screen by loading history entities, user access, application
 * status and an application list through AppHistoryUseCase and folding them into one BaseUiState.
 * The init block calls four routines in order: the history load, the access check, a combiner that
 * rebuilds uiState whenever the list data, the empty-state data or failureDataEvent change, and
 * the application list fetch. Every history result goes through assignDataAndListCheck, which
 * replaces the list state and, for an empty list, asks for the application status behind the empty
 * state. Because several routines write uiState, the latest writer wins, so a progress state set
 * by one is replaced by the next combiner emission.
 */
package ru.dc.feature.appHistory.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.IdleError
import ru.dc.feature.appHistory.model.AppHistoryCombineUiData
import ru.dc.feature.appHistory.model.AppHistoryEmptyUiData
import ru.dc.feature.appHistory.model.AppHistoryUiData
import ru.dc.feature.appHistory.model.AppHistoryUiProgress
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocument
import ru.dc.feature.appHistory.model.data.Entity
import ru.dc.feature.appHistory.navigation.AppHistoryScreenToMoreScreen
import ru.dc.feature.appHistory.navigation.AppHistoryToPdfNavDir
import ru.dc.feature.appHistory.usecase.AppHistoryUseCase
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.ui.state.BaseUiState

class AppHistoryViewModel @Inject constructor(
    private val appHistoryUseCase: AppHistoryUseCase,
) : DsBaseViewModel() {

    private val _applicationEmptyUiData = MutableStateFlow(
        AppHistoryEmptyUiData()
    )
    val applicationEmptyUiData = _applicationEmptyUiData

    private val _applicationUiData = MutableStateFlow(AppHistoryUiData())
    val applicationUiData = _applicationUiData

    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState

    /**
     * Stays empty until getApplications succeeds, so a getDocumentData call made before that
     * passes an empty list to the use case.
     */
    private val _applicationsDataStateFlow = MutableStateFlow<List<ApplicationsItem>>(
        emptyList()
    )

    init {
        getAppHistory()
        checkIsAuthorizedUser()
        buildUiAppDataAndEmit()
        getApplications()
    }

    fun onDocumentClick(application: ApplicationHistoryDocument) {
        executeSuspend {
            when (val result = appHistoryUseCase.onDocumentClick(application)) {
                is Either.Right -> navigateToDirection(AppHistoryToPdfNavDir)
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * Runs directly, not inside executeSuspend, and works from the currently shown
     * applicationList.
     */
    fun getDocumentsData(entity: Entity) {
        when (val result =
            appHistoryUseCase.getDocumentsData(
                entity,
                _applicationUiData.value.applicationList
            )) {
            is Either.Right -> assignDataAndListCheck(result.value)
            is Either.Left -> handleFailure(result.value)
        }
    }

    fun getDocumentData(
        entity: Entity,
        expanded: Boolean
    ) {
        // Progress is switched on before the use case call and switched off in both branches, so a
        // failure only resets the progress and keeps the list that was already shown.
        executeSuspend {
            _applicationUiData.value =
                _applicationUiData.value.copy(showProgress = AppHistoryUiProgress(true, false))
            val result = appHistoryUseCase.getDocumentData(
                entity,
                expanded,
                _applicationUiData.value.applicationList,
                _applicationsDataStateFlow.value
            )
            when (result) {
                is Either.Right -> {
                    assignDataAndListCheck(result.value)
                    // assignDataAndListCheck has already set a progress of (false, false), so this
                    // copy keeps it that way and only matters if that step changes.
                    _applicationUiData.value =
                        _applicationUiData.value.copy(showProgress = AppHistoryUiProgress(false, false))
                }
                is Either.Left -> {
                    _applicationUiData.value =
                        _applicationUiData.value.copy(showProgress = AppHistoryUiProgress(false, false))
                    handleFailure(result.value)
                }
            }
        }
    }

    fun refreshDataSet() {
        getAppHistory(checkCache = false)
    }

    /**
     * Collects a flow of flags: each true emission renders the current list, empty-state and
     * failure snapshot, and each false emission navigates away, for as long as the flow keeps
     * emitting.
     */
    fun checkIsAuthorizedUser() {
        executeSuspend {
            _uiState.value = BaseUiState.UiProgress
            when (val result = appHistoryUseCase.checkIsAuthorizedAndTestUser()) {
                is Either.Right -> {
                    result.value.collect { isTestMode ->
                        if (isTestMode) {
                            _uiState.value = createUiData(
                                applicationUiData.value,
                                applicationEmptyUiData.value,
                                failureDataEvent.value
                            )
                        } else {
                            // Users without access are sent back to the "more" screen
                            navigateToDirection(AppHistoryScreenToMoreScreen)
                        }
                    }
                }
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * The default reads through the cache; refreshDataSet passes false to skip it.
     */
    private fun getAppHistory(checkCache: Boolean = true) {
        executeSuspendWithRepeat {
            _uiState.value = BaseUiState.UiProgress
            val result = appHistoryUseCase.getAppHistory(checkCache)
            when (result) {
                is Either.Right -> {
                    assignDataAndListCheck(result.value)
                    // Resetting the failure to IdleError makes the combiner emit content without
                    // the previous error.
                    failureDataEvent.value = IdleError
                }
                is Either.Left -> handleFailure(result.value)
            }
            // The block returns the Either so that executeSuspendWithRepeat receives the outcome
            // of the load.
            result
        }
    }

    private fun assignDataAndListCheck(items: List<Entity>) {
        // Only an empty result fetches the application status, which sets the empty-state flag; a
        // non-empty result clears that flag.
        if (items.isEmpty()) getApplicationStatus(items)
        else _applicationEmptyUiData.value = _applicationEmptyUiData.value.copy(showEmptyHistory = false)
        val list = items as ArrayList<Entity>
        _applicationUiData.value = AppHistoryUiData(
            list.size,
            list,
            AppHistoryUiProgress(false, false)
        )
    }

    /**
     * Its only caller passes an empty list, so the first argument built here is always true.
     */
    private fun getApplicationStatus(items: List<Entity>) {
        executeSuspend {
            when (val result = appHistoryUseCase.checkStatusApplication()) {
                is Either.Right -> _applicationEmptyUiData.value =
                    AppHistoryEmptyUiData(items.isEmpty(), result.value)
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    private fun buildUiAppDataAndEmit() {
        executeSuspend {
            // All three sources are StateFlows that already hold a value, so combine emits as soon
            // as collection starts and again on each change to any of them.
            val comb = combine(
                _applicationUiData,
                _applicationEmptyUiData,
                failureDataEvent,
                transform = { appHistoryUiData: AppHistoryUiData,
                              emptyUiData: AppHistoryEmptyUiData,
                              failure: Failure ->
                    createUiData(appHistoryUiData, emptyUiData, failure)
                })
            comb.collect {
                _uiState.value = it
            }
        }
    }

    /**
     * The failure travels with the content, so an error can be shown alongside the data that is
     * already on screen.
     */
    private fun createUiData(
        uiData: AppHistoryUiData,
        emptyUiData: AppHistoryEmptyUiData,
        failure: Failure
    ): BaseUiState.UiContent<AppHistoryCombineUiData> =
        BaseUiState.UiContent(AppHistoryCombineUiData(uiData, emptyUiData), failure)

    /**
     * On failure the list keeps its previous value, which is empty if no earlier fetch succeeded.
     */
    private fun getApplications() {
        executeSuspend {
            when (val result = appHistoryUseCase.getApplications()) {
                is Either.Right -> _applicationsDataStateFlow.value = result.value
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

}
