package ru.dc.common.storage.cachedata

import ru.dc.feature.insuranceAdvantages.model.InsuranceData

private class SaveInsuranceDataUpdate(private val data: InsuranceData) {
    /**
     * Last call wins: insuranceDataCache is replaced, never merged with the old value.
     */
    suspend operator fun invoke(cacheData: CacheData): CacheData {
        return cacheData.copy(
            insuranceDataCache = data
        )
    }
}
