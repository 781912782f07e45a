/*
 * Contract for looking up a tax id by ExtId, with errors returned as a Left Failure.
 */
package ru.dc.feature.commonFeature.taxId.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.network.request.ExtId

interface TaxIdRepo {
    suspend fun getTaxId(extId: ExtId): Either<Failure, TaxIdModel>
}
