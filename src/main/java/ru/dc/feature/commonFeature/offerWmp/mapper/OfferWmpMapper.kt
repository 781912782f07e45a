/*
 * Converts an OfferWMPResponse into the OfferWMP model using the MapCommonOfferWmp extension.
 */
package ru.dc.feature.commonFeature.offerWmp.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.network.response.offerWmp.OfferWMPResponse

class OfferWmpMapper @Inject constructor() : MapperExt<OfferWMPResponse, OfferWMP> {
    override fun map(target: OfferWMPResponse): Either<Failure, OfferWMP> {
        // Either.catch turns a non-fatal exception thrown while mapping into a Left, and mapLeft
        // wraps it in SafeMapperError, so callers receive a Failure instead of a crash.
        return Either.catch { with(MapCommonOfferWmp) { target.mapOfferWmpDataResponse() } }
            .mapLeft { SafeMapperError(it) }
    }
}
