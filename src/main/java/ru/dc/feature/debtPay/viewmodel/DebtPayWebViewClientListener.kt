/*
 * Contract through which a WebView client delegates redirect decisions to DebtPayViewModel.
 */
package ru.dc.feature.debtPay.viewmodel

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface DebtPayWebViewClientListener {

    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
}
