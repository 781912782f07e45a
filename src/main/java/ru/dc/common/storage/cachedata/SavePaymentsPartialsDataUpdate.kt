/*
 * Stores one PaymentsPartialsData and holds no other state; each invoke returns a CacheData copy
 * with paymentsPartialsData set and its previous value dropped.
 */
package ru.dc.common.storage.cachedata

import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData

private class SavePaymentsPartialsDataUpdate(
    private val paymentsPartialsData: PaymentsPartialsData
) {
    suspend operator fun invoke(data: CacheData): CacheData {
        return data.copy(
            paymentsPartialsData = paymentsPartialsData
        )
    }
}
