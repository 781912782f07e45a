/*
 * Loads the offer for the application id found in the cached data, writes it back to the cache,
 * and can fall back to the offer already cached when loading or saving fails. A cache-only read is
 * offered too. Both methods read the cache first, so a failed cache read ends either one with that
 * failure.
 */
package ru.dc.feature.commonFeature.offerWmp.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.offerWmp.handler.OfferWmpHandler
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.network.request.ExtId

class OfferWmpUseCase @Inject constructor(
    private val handler: OfferWmpHandler,
    private val cacheDataUseCase: CacheDataUseCase,
) {

    /**
    * Get offer and save it locally. If error return saved locally offer. If no saved data locally return error
    * */
    suspend fun getOfferWmp(isSendCode:Boolean = false): Either<Failure, OfferWMP> =
        cacheDataUseCase.getCacheData().flatMap { data ->
            handler.getOfferWmp(ExtId(data.applicationData.applicationStatus.extId))
                .flatMap { offer ->
                    saveOfferWMPLocally(offer)
                }.run {
                    // With isSendCode set, a failure from loading or saving is returned as is,
                    // with no cache fallback.
                    if (isSendCode){
                        this
                    }
                    else {
                        // A success is kept, and so is a failure when the cached offer's data is
                        // empty, since there is nothing to fall back to.
                        if (this.isRight() || data.offerWMP.data.isEmpty()){
                            this
                        }
                        else {
                            // Reached only on a failure while a non-empty cached offer exists, so
                            // the failure is hidden and the stale offer returned.
                            data.offerWMP.right()
                        }
                    }
                }
        }

    /**
     * Never calls the network and returns whatever offer the cache holds, even one with empty
     * data.
     */
    suspend fun getOfferWmpCache(): Either<Failure, OfferWMP> =
        cacheDataUseCase.getCacheData().flatMap { data ->
            data.offerWMP.right()
        }

    private suspend fun saveOfferWMPLocally(data: OfferWMP): Either<Failure, OfferWMP> =
        cacheDataUseCase.saveOfferWMPLocally(data)
}
