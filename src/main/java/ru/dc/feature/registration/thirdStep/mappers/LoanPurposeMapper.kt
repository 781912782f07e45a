/*
 * Converts loan purpose response items into LoanPurposeModel objects, copying id, extId, disabled,
 * orderNum and title in order, and returns the list in Either with SafeMapperError on the left.
 */
package ru.dc.feature.registration.thirdStep.mappers

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.LoanPurposeModel
import ru.dc.network.response.registration.LoanPurposeItemResponse

class LoanPurposeMapper @Inject constructor(

) : MapperExt<ArrayList<LoanPurposeItemResponse>, List<LoanPurposeModel>> {

    override fun map(target: ArrayList<LoanPurposeItemResponse>): Either<Failure, List<LoanPurposeModel>> {
        val items = mutableListOf<LoanPurposeModel>()
        target.forEach {
            items += LoanPurposeModel(
                it.id,
                it.extId,
                it.disabled,
                it.orderNum,
                it.title
            )
        }
        // The list is built above, so this block only wraps it as Right. An empty input gives
        // Right of an empty list.
        return Either.catch {
            items
        }.mapLeft { throwable ->
            SafeMapperError(throwable)
        }
    }
}
