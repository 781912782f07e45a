/*
 * Converts guarantor residence response items into the same GuarantorModel type that the income
 * mapper fills. It copies id, extId, disabled, orderNum and title in order and returns the list in
 * Either with SafeMapperError on the left.
 */
package ru.dc.feature.registration.thirdStep.mappers

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.GuarantorModel
import ru.dc.network.response.registration.GuarantorResidenceItemResponse

class GuarantorResidenceMapper @Inject constructor(

) : MapperExt<ArrayList<GuarantorResidenceItemResponse>, List<GuarantorModel>> {

    override fun map(target: ArrayList<GuarantorResidenceItemResponse>): Either<Failure, List<GuarantorModel>> {
        val items = mutableListOf<GuarantorModel>()
        target.forEach {
            items += GuarantorModel(
                it.id,
                it.extId,
                it.disabled,
                it.orderNum,
                it.title
            )
        }
        // Items are built before this block, which only wraps the finished list as Right. An empty
        // input gives Right of an empty list.
        return Either.catch {
            items
        }.mapLeft { throwable ->
            SafeMapperError(throwable)
        }
    }
}
