/*
 * Drives a payment web page. On creation it fetches the pay URL data into debtPayUiDataFlow and
 * merges that data with failureDataEvent into uiState content. The WebView client hands each
 * redirect here. A success marker posts the payment and then navigates to the loan screen, while a
 * fail or cancel marker navigates to the failure screen.
 */
package ru.dc.feature.debtPay.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView

import arrow.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.debtPay.model.DebtPayUiData
import ru.dc.feature.debtPay.navigation.DebtPayToLoanRailNavDir
import ru.dc.feature.debtPay.navigation.DebtPayWebViewToPaymentFailureNavDir
import ru.dc.feature.debtPay.usecase.DebtPayUseCase
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class DebtPayViewModel @Inject constructor(private val debtPayUseCase: DebtPayUseCase) :
    DsBaseViewModel(),
    DebtPayWebViewClientListener {

    /**
     * Starts in progress and is replaced by UiContent once the combine in combineData emits.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val uiState = _uiState.asStateFlow()

    /**
     * Public and mutable; getPayUrl writes fetched data here, and every new value re-emits a
     * UiContent through combineData.
     */
    val debtPayUiDataFlow = MutableStateFlow(DebtPayUiData())

    /**
     * getPayUrl runs before combineData starts collecting, yet as a StateFlow debtPayUiDataFlow
     * still hands its latest value to the later collector.
     */
    init {
        getPayUrl()
        combineData()
    }

    // Reacts to the payment page redirect by the result marker in its URL; the WebView always loads it.
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or URL becomes an empty string, which matches no branch and triggers
        // nothing.
        val url = request?.url?.toString() ?: ""
        // The first matching branch wins, so a URL containing both "success" and "fail" is treated
        // as success.
        when {
            url.contains("success", ignoreCase = true) -> {
                postSimplifiedProlongationPayment()
            }
            url.contains("fail", ignoreCase = true) -> {
                navigateToPaymentFailure()
            }
            url.contains("cancel", ignoreCase = true) -> {
                navigateToPaymentFailure()
            }
        }
        return false
    }

    private fun postSimplifiedProlongationPayment() {
        executeSuspend {
            // Only a Right result navigates to DebtPayToLoanRailNavDir; a Left goes to
            // handleFailure.
            when (val result = debtPayUseCase.postSimplifiedProlongationPayment()) {
                is Either.Right -> navigateToDirection(DebtPayToLoanRailNavDir)
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    private fun navigateToPaymentFailure() {
        executeSuspend {
            navigateToDirection(DebtPayWebViewToPaymentFailureNavDir)
        }
    }


    private fun getPayUrl() {
        _uiState.value = BaseUiState.UiProgress
        executeSuspendWithRepeat {
            // Only a Right updates debtPayUiDataFlow, and the result is returned unchanged to
            // executeSuspendWithRepeat.
            debtPayUseCase.getPayUrl().also { result ->
                when (result) {
                    is Either.Right -> debtPayUiDataFlow.value = result.value
                    is Either.Left -> handleFailure(result.value)
                }
            }
        }
    }
    private fun combineData() {
        executeSuspend {
            // Each new value from either flow yields a fresh UiContent pairing the latest pay data
            // with the latest failure value.
            combine(
                debtPayUiDataFlow,
                failureDataEvent
            ) { debtPayUiData, failureValue ->
                BaseUiState.UiContent(debtPayUiData, failureValue)
            }
                .collect { state ->
                    _uiState.value = state
                }
        }
    }

}
