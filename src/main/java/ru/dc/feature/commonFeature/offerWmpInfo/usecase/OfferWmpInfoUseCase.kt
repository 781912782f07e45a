/*
 * Reads the user's ExtId, fetches WMP offer info through the handler, then saves that info in the
 * local cache and returns the result of the save.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.raise.either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.handler.OfferWmpInfoHandler
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo

class OfferWmpInfoUseCase @Inject constructor(
    private val handler: OfferWmpInfoHandler,
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase
) {

    /**
     * If getExtId fails, bind ends the block with that Failure. Otherwise the block yields the
     * handler's Either chained to the save, an Either inside an Either, so flatten merges them. A
     * handler failure skips the save entirely.
     */
    suspend fun getOfferWmpInfo(): Either<Failure, OfferWMPInfo> = either {
        val extId = userDataUseCase.getExtId().bind()
        handler.getOfferWmpInfo(
            extId = extId
        ).flatMap { info -> saveOfferWMPInfoLocally(info) }
    }.flatten()

    /**
     * Success here depends on the cache write, so a failed save turns a successful fetch into a
     * Failure.
     */
    private suspend fun saveOfferWMPInfoLocally(data: OfferWMPInfo): Either<Failure, OfferWMPInfo> {
        return cacheDataUseCase.saveOfferWMPInfoLocally(data = data)
    }

}
