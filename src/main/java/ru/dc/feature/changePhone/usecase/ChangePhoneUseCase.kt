package ru.dc.feature.changePhone.usecase

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.isValidPhone
import ru.dc.error.ValidatePhoneNumberError
import ru.dc.feature.changePhone.handler.ChangePhoneHandler

class ChangePhoneUseCase @Inject constructor(
    private val changePhoneHandler: ChangePhoneHandler,
    private val userDataUseCase: UserDataUseCase,
) {

    /**
     * Returns Right(true) for a valid phone and ValidatePhoneNumberError otherwise, never
     * Right(false).
     */
    fun validatePhoneNumber(phone: String): Either<Failure, Boolean> {
        val isPhoneNumberValid = phone.isValidPhone()

        return if (isPhoneNumberValid) {
            true.right()
        } else {
            ValidatePhoneNumberError.left()
        }
    }

    /**
     * The new phone goes with the user's extId to the handler and is saved locally only when the
     * handler succeeds; the handler's result is returned. Any failure to read user data comes back
     * as ValidatePhoneNumberError.
     */
    suspend fun updateUserData(phone: String): Either<Failure, Unit> =
        userDataUseCase.getUserData().fold(
            ifLeft = { error ->
                ValidatePhoneNumberError.left()
            },

            ifRight = { userData ->
                val userDataPhone = userData.copy(phone = phone)
                changePhoneHandler.handleChangedPhone(
                    extId = userData.extId,
                    phone = phone
                ).also { result ->
                    if (result.isRight()) userDataUseCase.updateLocallyUser(userDataPhone)
                }
            }
        )
}
