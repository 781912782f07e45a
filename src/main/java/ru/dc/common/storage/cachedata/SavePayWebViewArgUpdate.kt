/*
 * Captures a PayWebViewArg and returns a CacheData copy in which payWebViewArg is set to it, not
 * merged.
 */
package ru.dc.common.storage.cachedata

import ru.dc.feature.paymentWebView.model.data.PayWebViewArg

private class SavePayWebViewArgUpdate(private val data: PayWebViewArg) {
    suspend operator fun invoke(cacheData: CacheData): CacheData {
        return cacheData.copy(
            payWebViewArg = data
        )
    }
}
