package ru.dc.common.storage.cachedata

import ru.dc.feature.payments.makePayment.model.MakePaymentArg

private class SaveMakePaymentArgDataUpdate(
    private val makePaymentArg: MakePaymentArg
) {
    /**
     * Returns a copy with makePaymentArgCache swapped in; all other cached fields are kept.
     */
    suspend operator fun invoke(data: CacheData): CacheData {
        return data.copy(
            makePaymentArgCache = makePaymentArg
        )
    }
}
