package ru.dc.common.storage.cachedata

import ru.dc.models.registration.FifthStepRegArg

private class SaveFifthRegStepArgDataUpdate(
    private val fifthStepRegArg: FifthStepRegArg
) {
    /**
     * Replaces only fifthStepRegArg; every other CacheData field carries over unchanged.
     */
    suspend operator fun invoke(data: CacheData): CacheData {
        return data.copy(
            fifthStepRegArg = fifthStepRegArg
        )
    }
}
