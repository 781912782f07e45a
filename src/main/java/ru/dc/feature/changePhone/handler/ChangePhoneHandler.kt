/*
 * Contract for submitting a new phone number tied to an external identifier.
 */
package ru.dc.feature.changePhone.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface ChangePhoneHandler {

    suspend fun handleChangedPhone(extId: String, phone: String): Either<Failure, Unit>
}
