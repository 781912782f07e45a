/*
 * Sends correction and editing calls through CorrectionRepository and turns their responses into
 * models with CorrectionMapper and EditingMapper. Each method forwards a repository Left unchanged
 * and maps only a Right. A network failure therefore skips mapping, while a mapping failure
 * surfaces as the mapper's own Left.
 */
package ru.dc.feature.commonFeature.correction.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.serialization.json.JsonObject
import ru.dc.feature.commonFeature.correction.mapper.CorrectionMapper
import ru.dc.feature.commonFeature.correction.mapper.EditingMapper
import ru.dc.feature.commonFeature.correction.repository.CorrectionRepository
import ru.dc.feature.correction.model.CorrectionModel
import ru.dc.models.EditingModel
import ru.dc.network.request.CorrectionRequest
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

class CorrectionHandler @Inject constructor(
    private val correctionRepository: CorrectionRepository,
    private val correctionMapper: CorrectionMapper,
    private val editingMapper: EditingMapper
) {
    /**
     * Wraps the raw token string in a CorrectionRequest, and the ExtId goes to the repository as a
     * separate argument.
     */
    suspend fun postCorrection(extId: ExtId, token: Token): Either<Failure, CorrectionModel> =
        when (val response = correctionRepository.postCorrection(
            extId = extId,
            request = CorrectionRequest(token = token.value)
        )) {
            is Either.Left -> response
            is Either.Right -> correctionMapper.map(response.value)
        }

    /**
     * The JsonObject body is handed to the repository as is, with no checks on its content here.
     */
    suspend fun postEditing(extId: ExtId, body: JsonObject): Either<Failure, EditingModel> =
        when (val response = correctionRepository.postEditing(
            extId = extId,
            request = body
        )) {
            is Either.Left -> response
            is Either.Right -> editingMapper.map(response.value)
        }
}
