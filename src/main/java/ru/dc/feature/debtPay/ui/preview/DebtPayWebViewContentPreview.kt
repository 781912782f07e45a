/*
 * Shows DebtPayWebViewContent in the Compose design-time preview, built with a fixed DebtPayUiData
 * model and a DebtPayWebViewClient whose listener keeps no URL loads for itself.
 */
package ru.dc.feature.debtPay.ui.preview

import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.feature.debtPay.model.DebtPayUiData
import ru.dc.feature.debtPay.ui.DebtPayWebViewContent
import ru.dc.feature.debtPay.viewmodel.DebtPayWebViewClient
import ru.dc.feature.debtPay.viewmodel.DebtPayWebViewClientListener

@Preview
@Composable
private fun DebtPayWebViewContentPreview() {
    val model = DebtPayUiData("")
    DebtPayWebViewContent(
        client =  DebtPayWebViewClient(
            object : DebtPayWebViewClientListener {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // Following WebViewClient's convention, false lets the WebView load each
                    // requested URL itself.
                    return false
                }
            }
        ),
        data = model
    )
}
