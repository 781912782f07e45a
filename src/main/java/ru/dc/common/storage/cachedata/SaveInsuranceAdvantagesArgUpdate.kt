package ru.dc.common.storage.cachedata

import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg

private class SaveInsuranceAdvantagesArgUpdate(private val data: InsuranceAdvantagesArg) {
    /**
     * Overwrites any earlier insuranceAdvantagesArgCache; the passed cacheData itself stays unmodified.
     */
    suspend operator fun invoke(cacheData: CacheData): CacheData {
        return cacheData.copy(
            insuranceAdvantagesArgCache = data
        )
    }
}
