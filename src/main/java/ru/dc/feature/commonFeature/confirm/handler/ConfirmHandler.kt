/*
 * Posts a confirm request through the repository and turns a successful response into
 * ApplicationData with ConfirmMapper.
 */
package ru.dc.feature.commonFeature.confirm.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.confirm.mapper.ConfirmMapper
import ru.dc.feature.commonFeature.confirm.repository.ConfirmRepository
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ConfirmRequest

class ConfirmHandler @Inject constructor(
    private val repository : ConfirmRepository,
    private val mapper: ConfirmMapper
) {

    /**
     * A Left is returned untouched, so failures never reach the mapper; a Right value goes to
     * mapper.map, and its Either is returned as is.
     */
    suspend fun postConfirm(request: ConfirmRequest) : Either<Failure, ApplicationData> =
        when(val result = repository.postConfirm(request)) {
            is Either.Left -> result
            is Either.Right -> mapper.map(result.value)
        }

}
