/*
 * Contract for locally stored user data: every call suspends and returns Either, with a Failure on
 * the left; the getter, setters and save give a UserDataLocal on the right, while observeUserData
 * gives a Flow of UserDataLocal values.
 */
package ru.dc.common.storage.userdata

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import kotlinx.coroutines.flow.Flow

interface UserDataRepository {
    suspend fun getUserData(): Either<Failure, UserDataLocal>
    suspend fun observeUserData(): Either<Failure, Flow<UserDataLocal>>
    suspend fun setPhone(phone: String): Either<Failure, UserDataLocal>
    suspend fun setIsRepeatUser(isRepeat: Boolean): Either<Failure, UserDataLocal>
    suspend fun setCity(city: String): Either<Failure, UserDataLocal>
    suspend fun saveUserData(userDataLocal: UserDataLocal): Either<Failure, UserDataLocal>

}
