/*
 * Converts education response items into EducationModel objects, copying id, extId, disabled,
 * orderNum and title in the same order, and returns the list wrapped in Either with
 * SafeMapperError on the left.
 */
package ru.dc.feature.registration.thirdStep.mappers

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.network.response.registration.EducationItemResponse

class EducationMapper @Inject constructor(

) : MapperExt<ArrayList<EducationItemResponse>, List<EducationModel>> {

    override fun map(target: ArrayList<EducationItemResponse>): Either<Failure, List<EducationModel>> {
        val items = mutableListOf<EducationModel>()
        target.forEach {
            items += EducationModel(
                it.id,
                it.extId,
                it.disabled,
                it.orderNum,
                it.title
            )
        }
        // The list is built before this block, so the block only wraps the finished list as Right.
        // An empty input gives Right of an empty list.
        return Either.catch {
            items
        }.mapLeft { throwable ->
            SafeMapperError(throwable)
        }
    }
}
