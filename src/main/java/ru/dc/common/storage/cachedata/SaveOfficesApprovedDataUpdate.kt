/*
 * Binds OfficesApprovedData when constructed, then applies it to a given CacheData by copying it
 * with officesApprovedData overwritten.
 */
package ru.dc.common.storage.cachedata

import ru.dc.models.officesCvz.OfficesApprovedData

private class SaveOfficesApprovedDataUpdate(
    private val data: OfficesApprovedData
) {
    suspend operator fun invoke(cacheData: CacheData): CacheData {
        return cacheData.copy(
            officesApprovedData = data
        )
    }
}
