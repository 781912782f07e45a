package ru.dc.common.storage.cachedata

import ru.dc.models.simplifiedProlongation.AmountProlongationArg

private class SaveMinAmountForProlongationUpdate(private val data: AmountProlongationArg) {
    /**
     * Stores data under amountProlongation, replacing whatever value was cached before.
     */
    suspend operator fun invoke(cacheData: CacheData): CacheData {
        return cacheData.copy(
            amountProlongation = data
        )
    }
}
