/*
 * Implements the repository by handing each call straight to one network API: corrections go to
 * CorrectionApi and edits to EditingApi. Both APIs arrive through the injected constructor, and
 * their Either results, Failure included, are returned unchanged with no mapping, retry or caching
 * here.
 */
package ru.dc.feature.commonFeature.correction.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.serialization.json.JsonObject
import ru.dc.network.api.CorrectionApi
import ru.dc.network.api.EditingApi
import ru.dc.network.request.CorrectionRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.CorrectionResponse
import ru.dc.network.response.EditingResponse

class CorrectionRepositoryImpl @Inject constructor(
    private val editingApi: EditingApi,
    private val correctionApi: CorrectionApi,
) : CorrectionRepository {

    override suspend fun postCorrection(
        extId: ExtId,
        request: CorrectionRequest,
    ): Either<Failure, CorrectionResponse> {
        return correctionApi.execute(extId, request)
    }

    override suspend fun postEditing(
        extId: ExtId,
        request: JsonObject,
    ): Either<Failure, EditingResponse> {
        return editingApi.execute(extId, request)
    }
}
