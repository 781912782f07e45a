/*
 * Wraps the arguments in a ChangePhoneRequest and executes it through ChangePhoneApi, returning
 * its Either directly.
 */
package ru.dc.feature.changePhone.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.ChangePhoneApi
import ru.dc.network.request.ChangePhoneRequest

class ChangePhoneRepositoryImpl @Inject constructor(
    private val changePhoneApi: ChangePhoneApi
) : ChangePhoneRepository {

    override suspend fun postChangedPhone(extId: String, phone: String): Either<Failure, Unit> {
        // The arguments are passed by position, so extId and phone must keep the same order as the
        // request constructor's parameters.
        return changePhoneApi.execute(ChangePhoneRequest(extId, phone))
    }
}
