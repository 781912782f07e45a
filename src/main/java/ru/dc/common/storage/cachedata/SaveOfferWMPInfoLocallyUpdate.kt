/*
 * Holds an OfferWMPInfo and, when invoked with a CacheData, returns a copy whose offerWMPInfo
 * field is replaced by it.
 */
package ru.dc.common.storage.cachedata

import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo

private class SaveOfferWMPInfoLocallyUpdate(
    private val offerWMPInfo: OfferWMPInfo
) {
    suspend operator fun invoke(data: CacheData): CacheData {
        return data.copy(
            offerWMPInfo = offerWMPInfo
        )
    }
}
