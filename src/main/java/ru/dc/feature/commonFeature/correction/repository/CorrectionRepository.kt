/*
 * Declares the suspend operations that send a correction or an edit for an ExtId, each returning
 * Either a Failure or the typed response.
 */
package ru.dc.feature.commonFeature.correction.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import kotlinx.serialization.json.JsonObject
import ru.dc.network.request.CorrectionRequest
import ru.dc.network.request.ExtId
import ru.dc.network.response.CorrectionResponse
import ru.dc.network.response.EditingResponse

interface CorrectionRepository {

    suspend fun postCorrection(
        extId: ExtId,
        request: CorrectionRequest,
    ): Either<Failure, CorrectionResponse>

    /**
     * The edit body is a raw JsonObject, not a typed request like the correction's.
     */
    suspend fun postEditing(
        extId: ExtId,
        request: JsonObject,
    ): Either<Failure, EditingResponse>
}
