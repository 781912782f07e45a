/*
 * Drives the payment failure screen through a single uiState flow, built by combining the web-view
 * argument with the base view model's failureDataEvent flow. The combining starts in init and
 * writes every combined value into _uiState, so each new argument or failure replaces the screen
 * content. The default-constructed argument stays in place until getPaymentWebViewData succeeds.
 * navigateToLoanRail navigates only if the extId can be read. Failures from either call go to
 * handleFailure.
 */
package ru.dc.feature.payments.paymentFailure.viewmodel

import arrow.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.payments.paymentFailure.navigation.PaymentFailureToLoanRailNavDir
import ru.dc.feature.payments.paymentFailure.usecase.PaymentFailureUseCase
import ru.dc.models.paymentWebView.PaymentWebViewArg
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class PaymentFailureViewModel @Inject constructor(
    private val useCase: PaymentFailureUseCase
) : DsBaseViewModel() {

    /**
     * Starts as Unit content so the screen has a state before the combine first emits.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiContent(Unit))
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Public and mutable: getPaymentWebViewData writes to it, and combineData turns each new value
     * into a new uiState.
     */
    val paymentWebViewArgStateFlow = MutableStateFlow(
        PaymentWebViewArg()
    )

    init {
        combineData()
    }


    fun getPaymentWebViewData() {
        executeSuspend {
            when (val useCaseResult = useCase.getPaymentWebViewData()) {
                is Either.Right -> {
                    paymentWebViewArgStateFlow.value = useCaseResult.value
                }

                is Either.Left -> {
                    handleFailure(useCaseResult.value)
                }
            }
        }
    }

    fun navigateToLoanRail() {
        executeSuspend {
            when (val useCaseResult = useCase.getExtId()) {
                is Either.Right -> {
                    // The extId that was read is not passed on; a successful read only allows the
                    // navigation.
                    val navDir = PaymentFailureToLoanRailNavDir
                    navigateToDirection(navDir)
                }

                is Either.Left -> {
                    handleFailure(useCaseResult.value)
                }
            }
        }
    }

    private fun combineData() {
        executeSuspend {
            // combine emits only after both flows have produced a value, so until failureDataEvent
            // emits, uiState keeps its initial Unit content.
            combine(
                paymentWebViewArgStateFlow,
                failureDataEvent
            ) { data, commonFailure ->
                BaseUiState.UiContent(data, commonFailure)
            }.collect {
                _uiState.value = it
            }
        }
    }
}
