/*
 * Shows a payment page in a WebView. On creation it fetches the payment URL into paymentUrlFlow
 * and combines it with failureDataEvent into uiState. Each URL the page opens is classified by the
 * use case: success and cancel URLs post a payment step and then open the loan rail screen,
 * failure URLs open the payment-failure screen, and unknown URLs load normally.
 */
package ru.dc.feature.paymentWebView.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.paymentWebView.navigation.PaymentWebViewToLoanRailNavDir
import ru.dc.feature.paymentWebView.navigation.PaymentWebViewToPaymentFailureNavDir
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase.PaymentWebViewUrlOverrideResult
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase.PaymentWebViewUrlOverrideResult.CancelUrl
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase.PaymentWebViewUrlOverrideResult.FailureUrl
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase.PaymentWebViewUrlOverrideResult.SuccessUrl
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase.PaymentWebViewUrlOverrideResult.UnknownUrl
import ru.dc.models.repaymentPatrials.Partials
import ru.dc.ui.state.BaseUiState

@HiltViewModel
internal class PaymentWebViewModel @Inject constructor(
    private val paymentWebViewUseCase: PaymentWebViewUseCase
) : DsBaseViewModel(), WebViewClientListener {

    /**
     * Starts in progress, so observers see loading until the first combined value replaces it.
     */
    private val _uiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)

    val uiState = _uiState.asStateFlow()

    /**
     * Empty until the fetched URL arrives, and feeds combineData.
     */
    val paymentUrlFlow = MutableStateFlow("")

    /**
     * A URL fetched before the collector starts still reaches uiState, because the StateFlow keeps
     * its latest value.
     */
    init {
        getPaymentWebViewUrl()
        combineData()
    }

    /**
     * Returning true means the app took over the URL. On a Right result, the inline fold returns
     * straight from this method with the value from checkOverrideResultIsSuccess.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val checkLinkResult = paymentWebViewUseCase.checkLink(request)
        checkLinkResult.fold(
            ifRight = { result ->
                return checkOverrideResultIsSuccess(result)
            },
            ifLeft = {
                handleFailure(it)
            }
        )
        // Reached only when checkLink returns a Left: the failure is handled and the WebView loads
        // the URL itself.
        return false
    }

    private fun getPaymentWebViewUrl() {
        _uiState.value = BaseUiState.UiProgress
        // On a Left result, handleFailure takes the failure and paymentUrlFlow keeps its old
        // value.
        executeSuspendWithRepeat {
            paymentWebViewUseCase.getPaymentWebViewUrl().onRight {
                paymentUrlFlow.value = it.url
            }.onLeft {
                handleFailure(it)
            }
        }
    }

    private fun checkOverrideResultIsSuccess(result: PaymentWebViewUrlOverrideResult): Boolean {
        return when (result) {
            SuccessUrl -> {
                postPaymentsPartials(Partials.WAIT.part)
                true
            }
            CancelUrl -> {
                postPaymentsPartials(Partials.CANCEL.part)
                true
            }
            FailureUrl -> {
                navigateToPaymentFailure()
                true
            }
            // Only unrecognised URLs return false, so the page navigates normally.
            UnknownUrl -> false
        }
    }

    /**
     * The loan rail screen opens only after the step is posted. For example, a success URL posts
     * Partials.WAIT.part first.
     */
    private fun postPaymentsPartials(paymentStep: Int) {
        executeSuspend {
            paymentWebViewUseCase.postPaymentsPartials(paymentStep)
                .onRight {
                    navigateToDirection(PaymentWebViewToLoanRailNavDir)
                }
                .onLeft {
                    handleFailure(it)
                }
        }
    }

    private fun navigateToPaymentFailure() {
        executeSuspend {
            navigateToDirection(PaymentWebViewToPaymentFailureNavDir)
        }
    }
    /**
     * combine emits once both flows have a value, and again whenever either changes.
     */
    private fun combineData() {
        executeSuspend {
            combine(
                paymentUrlFlow,
                failureDataEvent,
            ) { paymentUrl, failure ->
                BaseUiState.UiContent(
                    data = paymentUrl,
                    showFailureDialog = failure
                )
            }.collect {
                _uiState.value = it
            }
        }
    }
}
