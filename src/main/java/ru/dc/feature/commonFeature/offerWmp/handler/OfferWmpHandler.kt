/*
 * Fetches the offer for an ExtId from the repository and turns the raw response into an OfferWMP
 * through OfferWmpMapper, keeping failures in Either.
 */
package ru.dc.feature.commonFeature.offerWmp.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.offerWmp.mapper.OfferWmpMapper
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmp.repository.OfferWmpRepo
import ru.dc.network.request.ExtId

class OfferWmpHandler @Inject constructor(
    private val repository: OfferWmpRepo,
    private val mapper: OfferWmpMapper
) {
    suspend fun getOfferWmp(extId: ExtId): Either<Failure, OfferWMP> {
        // A repository Left is returned unchanged and the mapper is skipped; a Right's value goes
        // to the mapper, whose Left or Right becomes the result.
        return when (val response = repository.getOfferWmp(extId)) {
            is Either.Right -> mapper.map(response.value)
            is Either.Left -> response
        }
    }
}
