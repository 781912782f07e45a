package ru.dc.common.storage.cachedata

import ru.dc.feature.commonFeature.taxId.model.TaxIdModel

/**
 * Only taxId is overridden; this never changes the receiver, so callers must keep the result.
 */
internal fun CacheData.withTaxId(data: TaxIdModel): CacheData {
    return copy(taxId = data)
}
