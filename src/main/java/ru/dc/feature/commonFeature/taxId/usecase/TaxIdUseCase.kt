/*
 * Fetches the tax id for the last application and stores it through the cache layer. getTaxId
 * reads the cached data, builds an ExtId from the last application's status, queries the
 * repository, then saves the result. A Left from the cache read or from the repository is returned
 * unchanged, so saving runs only after both succeed.
 */
package ru.dc.feature.commonFeature.taxId.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.feature.commonFeature.taxId.repository.TaxIdRepo
import ru.dc.network.request.ExtId

class TaxIdUseCase @Inject constructor(
    private val repo: TaxIdRepo,
    private val cacheDataUseCase: CacheDataUseCase
) {

    suspend fun getTaxId(): Either<Failure, TaxIdModel> {

        val cacheData = cacheDataUseCase.getCacheData()

        when (cacheData) {
            is Either.Right -> {
                val extId =
                    ExtId(cacheData.value.copyLastApplicationData.applicationStatus.extId)
                val taxIdResult = repo.getTaxId(extId)

                when (taxIdResult) {
                    is Either.Right -> {
                        val taxId = taxIdResult.value
                        return saveTaxIdLocally(taxId)
                    }

                    is Either.Left -> return taxIdResult
                }
            }

            is Either.Left -> return cacheData
        }
    }

    /**
     * Its result becomes getTaxId's result, so a failed save turns a fetched tax id into a Left.
     */
    suspend fun saveTaxIdLocally(data: TaxIdModel): Either<Failure, TaxIdModel> {
        return cacheDataUseCase.saveTaxIdLocally(data)
    }
}
