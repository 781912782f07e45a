/*
 * Converts a cards network response into a list of UI models, replacing absent fields with
 * defaults, and returns the list as an Either whose left side carries a Failure.
 */
package ru.dc.feature.cards.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.cards.model.CardsUiModel
import ru.dc.network.response.CardsResponse

class CardsMapper @Inject constructor() : MapperExt<CardsResponse, List<CardsUiModel>> {

    override fun map(target: CardsResponse): Either<Failure, List<CardsUiModel>> {
        val list = buildList {
            // A null data list yields an empty result, and each entry becomes one model in the
            // same order; for example, an entry with only extId "a" maps to main true, autoPayment
            // false and empty strings elsewhere.
            target.data?.forEach { data ->
                CardsUiModel(
                    extId = data.extId ?: "",
                    clientExtId = data.clientExtId ?: "",
                    cardSynonym = data.cardSynonym ?: "",
                    main = data.main ?: true,
                    autoPayment = data.autoPayment ?: false,
                    apStatus = data.apStatus ?: "",
                    apConfirmationUrl = data.apConfirmationUrl ?: ""
                ).also { model ->
                    add(model)
                }
            }
        }
        // Non-fatal errors are reported as SafeMapperError
        val either: Either<Throwable, List<CardsUiModel>> = try {
            list.right()
        } catch (e: Throwable) {
            // Fatal throwables are rethrown here instead of being returned as a left value.
            e.nonFatalOrThrow().left()
        }
        // Rebuilding the Either narrows the Throwable left side to the Failure type that the
        // return type requires.
        return when (either) {
            is Either.Right -> Either.Right(either.value)
            is Either.Left -> Either.Left(SafeMapperError(either.value))
        }
    }
}
