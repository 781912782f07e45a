/*
 * Converts last-work-length response items into LastWorkLengthModel objects, copying id, extId,
 * disabled, orderNum and title in order, and returns the list in Either with SafeMapperError as
 * the failure type.
 */
package ru.dc.feature.registration.thirdStep.mappers

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.network.response.registration.LastWorkLengthItemResponse

class LastWorkLengthMapper @Inject constructor(

) : MapperExt<ArrayList<LastWorkLengthItemResponse>, List<LastWorkLengthModel>> {

    override fun map(target: ArrayList<LastWorkLengthItemResponse>): Either<Failure, List<LastWorkLengthModel>> {
        val items = mutableListOf<LastWorkLengthModel>()
        target.forEach {
            items += LastWorkLengthModel(
                it.id,
                it.extId,
                it.disabled,
                it.orderNum,
                it.title
            )
        }
        // Items are built before this block, so it only wraps the finished list as Right. An empty
        // input yields Right of an empty list.
        return Either.catch {
            items
        }.mapLeft { throwable ->
            SafeMapperError(throwable)
        }
    }
}
