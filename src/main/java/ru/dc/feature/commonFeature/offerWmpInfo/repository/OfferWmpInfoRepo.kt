/*
 * Declares how WMP offer info is fetched for an ExtId, giving either a Failure or the raw network
 * response.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.repository

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import ru.dc.network.request.ExtId
import ru.dc.network.response.offerWmp.wmpInfo.OfferWMPInfoResponse

interface OfferWmpInfoRepo {
    suspend fun getOfferWmpInfoRepo(extId: ExtId): Either<Failure, OfferWMPInfoResponse>
}
