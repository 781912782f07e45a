/*
 * Converts a network offer-info response into the PostOfferInfo model. A missing data block or any
 * missing numeric field becomes 0.0, and any exception thrown while building the model becomes a
 * Failure.
 */
package ru.dc.feature.productOffer.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.productOffer.model.data.PostOfferInfo
import ru.dc.feature.productOffer.model.data.PostOfferInfoData
import ru.dc.network.response.offerWmp.PostOfferInfoResponse

class PostOfferInfoMapper @Inject constructor() :
    MapperExt<PostOfferInfoResponse, PostOfferInfo> {

    override fun map(target: PostOfferInfoResponse): Either<Failure, PostOfferInfo> {
        // Either.catch turns anything thrown during construction into Left. Because every null is
        // defaulted, a response whose data is null still yields Right, with body, payout, percent,
        // total and regularPayment all 0.0.
        return Either.catch {
            PostOfferInfo(
                data = PostOfferInfoData(
                    body = target.data?.body ?: 0.0,
                    payout = target.data?.payout ?: 0.0,
                    percent = target.data?.percent ?: 0.0,
                    total = target.data?.total ?: 0.0,
                    regularPayment = target.data?.regularPayment ?: 0.0
                )
            )
        }.mapLeft {
            // Wraps the caught Throwable in SafeMapperError, so callers get a Failure instead of
            // an exception.
            SafeMapperError(it)
        }
    }
}
