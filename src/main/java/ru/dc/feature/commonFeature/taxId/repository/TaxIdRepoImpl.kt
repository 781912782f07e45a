/*
 * Gets the tax id through TaxIdApi and turns the response into a TaxIdModel with TaxIdMapper.
 */
package ru.dc.feature.commonFeature.taxId.repository

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.taxId.mapper.TaxIdMapper
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.network.api.registration.TaxIdApi
import ru.dc.network.request.ExtId

class TaxIdRepoImpl @Inject constructor(
    private val api: TaxIdApi,
    private val mapper: TaxIdMapper,
) : TaxIdRepo {
    /**
     * flatMap runs the mapper only on a Right from execute; a Left from the API passes through
     * unchanged, so callers get either that Failure or a SafeMapperError.
     */
    override suspend fun getTaxId(extId: ExtId): Either<Failure, TaxIdModel> =
        api.execute(extId).flatMap(mapper::map)
}
