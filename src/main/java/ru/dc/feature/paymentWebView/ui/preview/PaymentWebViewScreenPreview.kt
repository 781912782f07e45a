/*
 * Shows PaymentWebViewContent at full size in the IDE preview. It loads a fixed page and passes in
 * a PaymentWebClient built around an inline listener, so the screen can be checked without a view
 * model.
 */
package ru.dc.feature.paymentWebView.ui.preview

import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.feature.paymentWebView.ui.screen.PaymentWebViewContent
import ru.dc.feature.paymentWebView.viewmodel.PaymentWebClient
import ru.dc.feature.paymentWebView.viewmodel.WebViewClientListener

@Preview(showBackground = true)
@Composable
private fun PaymentWebViewContentPreview() {

    PaymentWebViewContent(
        modifier = Modifier.fillMaxSize(),
        loadUrl = "https://stackoverflow.com/",
        paymentWebClient = PaymentWebClient(
            listener = object : WebViewClientListener {
                // The listener answers true for every request. Under the WebViewClient contract,
                // that tells the WebView not to load the URL itself, if PaymentWebClient passes
                // the answer on.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return true
                }
            }
        )
    )
}
