package ru.dc.common.storage.cachedata

import ru.dc.feature.debtPay.model.PayUrl

private class SavePayUrlUpdate(private val data: PayUrl) {
    /**
     * Swaps in payUrlData and returns a new CacheData, leaving cacheData as is.
     */
    suspend operator fun invoke(cacheData: CacheData): CacheData {
        return cacheData.copy(
            payUrlData = data
        )
    }
}
