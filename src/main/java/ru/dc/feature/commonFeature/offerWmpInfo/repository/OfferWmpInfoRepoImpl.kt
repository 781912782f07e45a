/*
 * Implements the repository by passing the ExtId straight to OfferWmpInfoApi.execute and returning
 * its Either unchanged, with no mapping or caching here.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.network.api.offerApi.OfferWmpInfoApi
import ru.dc.network.request.ExtId
import ru.dc.network.response.offerWmp.wmpInfo.OfferWMPInfoResponse

class OfferWmpInfoRepoImpl @Inject constructor(
    private val api: OfferWmpInfoApi
) : OfferWmpInfoRepo {
    override suspend fun getOfferWmpInfoRepo(extId: ExtId): Either<Failure, OfferWMPInfoResponse> {
        return api.execute(extId)
    }
}
