package ru.dc.common.storage.cachedata

import ru.dc.models.registration.FifthStepRegArg

private class SaveFifthRegStepArgDataUpdate(
    private val fifthStepRegArg: FifthStepRegArg
) {
    /**
     * Replaces only fifthStepRegArgCache; every other CacheData field carries over unchanged.
     */
    suspend operator fun invoke(data: CacheData): CacheData {
        return data.copy(
            fifthStepRegArgCache = fifthStepRegArg
        )
    }
}
