/*
 * Keeps an OfferWMP and yields a CacheData copy with offerWMP overwritten and all other fields
 * carried over.
 */
package ru.dc.common.storage.cachedata

import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP

private class SaveOfferWMPLocallyUpdate(
    private val offerWMP: OfferWMP
) {
    suspend operator fun invoke(data: CacheData): CacheData {
        return data.copy(
            offerWMP = offerWMP
        )
    }
}
