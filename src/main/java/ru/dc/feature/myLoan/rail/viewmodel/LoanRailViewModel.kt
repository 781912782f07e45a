/*
 * Decides where the loan rail screen sends the user. getLocalCurrentStepObject starts the chain:
 * any stored step other than StepMyLoanRail is navigated to directly. StepMyLoanRail instead
 * fetches the last active agreement, and its data picks one of three loan directions. uiState
 * starts as loading and is only ever changed to an error state, either by failures collected from
 * failureDataEvent or when a failure dialog is dismissed.
 */
package ru.dc.feature.myLoan.rail.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dc.common.util.isStubOrEmpty
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.IdleError
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepMyLoanRail
import ru.dc.feature.myLoan.rail.model.LoanRailUiState
import ru.dc.feature.myLoan.rail.navigation.LoanRailToCalculatorNavDir
import ru.dc.feature.myLoan.rail.navigation.LoanRailToLoanInstallmentNavDir
import ru.dc.feature.myLoan.rail.navigation.LoanRailToLoanPdlNavDir
import ru.dc.feature.myLoan.rail.usecase.LoanRailUseCase

@HiltViewModel
class LoanRailViewModel @Inject constructor(
    private val loanRailUseCase: LoanRailUseCase,
) : DsBaseViewModel() {

    private val _uiState: MutableStateFlow<LoanRailUiState> =
        MutableStateFlow(LoanRailUiState.LoanRailLoading)

    val uiState = _uiState.asStateFlow()

    init {
        // Started in init so that failures reported by any later call become error state.
        collectFailures()
    }

    override fun failureDialogDismiss() {
        // After a dismissal the screen stays in an error state carrying IdleError instead of going
        // back to loading.
        _uiState.value = LoanRailUiState.LoanRailError(IdleError)
    }

    fun getLocalCurrentStepObject() = executeSuspendWithRepeat {
        loanRailUseCase.getLocalCurrentStepObject().also { result ->
            result.fold(
                ifLeft = ::handleFailure,
                ifRight = { direction ->
                    when (direction) {
                        // Only this step needs the agreement fetch.
                        StepMyLoanRail -> getLastActive()

                        else -> navigateToDirection(direction)
                    }
                }
            )
        }
    }

    private fun getLastActive() = executeSuspend {
        loanRailUseCase.postLastActiveAgreement().fold(
            ifLeft = ::handleFailure,
            ifRight = ::handleResponseData
        )
    }

    private fun handleResponseData(data: AgreementData) =
        executeSuspend {
            // No active loan: reset the calculator flag and open the calculator
            if (data.extId.isStubOrEmpty()) {
                loanRailUseCase.saveNeedUpdateCalcArg(false)
                navigateToDirection(LoanRailToCalculatorNavDir)
            } else if (data.paymentScheduleMain.isEmpty()) {
                navigateToDirection(LoanRailToLoanPdlNavDir)
            } else if (data.paymentScheduleMain.isNotEmpty()) {
                navigateToDirection(LoanRailToLoanInstallmentNavDir)
            }
        }

    private fun collectFailures() = executeSuspend {
        failureDataEvent.collect {
            _uiState.value = LoanRailUiState.LoanRailError(it)
        }
    }
}
