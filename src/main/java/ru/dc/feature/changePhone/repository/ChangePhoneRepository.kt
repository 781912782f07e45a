/*
 * Data-layer contract that sends a changed phone number for an external identifier.
 */
package ru.dc.feature.changePhone.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface ChangePhoneRepository {

    suspend fun postChangedPhone(extId: String, phone: String): Either<Failure, Unit>
}
