/*
 * Loads offer info for an external id through the repository, then maps a successful result into
 * the model, returning either a failure or the model.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.offerWmpInfo.mapper.OfferWmpInfoMapper
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo
import ru.dc.feature.commonFeature.offerWmpInfo.repository.OfferWmpInfoRepo
import ru.dc.network.request.ExtId

class OfferWmpInfoHandler @Inject constructor(
    private val repository: OfferWmpInfoRepo,
    private val mapper: OfferWmpInfoMapper,
) {
    suspend fun getOfferWmpInfo(extId: ExtId): Either<Failure, OfferWMPInfo> {
        // A repository failure passes through unmapped, while on success the mapper's own Either
        // is returned, so mapping may also fail.
        return when (val result = repository.getOfferWmpInfoRepo(extId)) {
            is Either.Right -> mapper.map(result.value)
            is Either.Left -> result
        }
    }
}
