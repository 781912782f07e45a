package ru.dc.common.storage.cachedata

import ru.dc.feature.commonFeature.taxId.model.TaxIdModel

/**
 * Only taxIdArg is overridden; this never changes the receiver, so callers must keep the result.
 */
internal fun CacheData.withTaxId(data: TaxIdModel): CacheData {
    return copy(taxIdArg = data)
}
