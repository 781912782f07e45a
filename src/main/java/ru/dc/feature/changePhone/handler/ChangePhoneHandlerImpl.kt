/*
 * Forwards a phone change straight to the repository with no validation or mapping; Dagger
 * constructs it.
 */
package ru.dc.feature.changePhone.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.changePhone.repository.ChangePhoneRepository

class ChangePhoneHandlerImpl @Inject constructor(
    private val changePhoneRepository: ChangePhoneRepository
) : ChangePhoneHandler {

    override suspend fun handleChangedPhone(extId: String, phone: String): Either<Failure, Unit> {
        // Repository failures are returned unchanged as Left.
        return changePhoneRepository.postChangedPhone(extId, phone)
    }
}
