/*
 * Converts bank responses into BankModel values, returning the list as the Right side of an Either
 * whose Left carries a Failure.
 */
package ru.dc.feature.registration.fiveStep.mapper

import arrow.core.Either
import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.network.response.registration.BanksResponse

class BankMapper @Inject constructor() :
    MapperExt<ArrayList<BanksResponse>, List<BankModel>> {

    override fun map(target: ArrayList<BanksResponse>): Either<Failure, List<BankModel>> {
        val list = arrayListOf<BankModel>()
        target.forEach {
            // A missing bic or title becomes an empty string, so an entry with both null still
            // yields BankModel("", ""); order and duplicates are kept.
            list.add(BankModel(it.bic ?: "", it.title ?: ""))
        }
        // Non-fatal errors are wrapped into SafeMapperError
        val result: Either<Throwable, List<BankModel>> = try {
            list.right()
        } catch (e: Throwable) {
            e.nonFatalOrThrow().left()
        }
        // Right passes the list through as is; Left swaps the throwable for SafeMapperError to fit
        // the Failure type.
        return when (result) {
            is Either.Right -> result.value.right()
            is Either.Left -> SafeMapperError(result.value).left()
        }
    }
}
