/*
 * Keeps one UserDataLocal record in a DataStore and offers reads, a live stream and field updates
 * as Either results. Each method runs its DataStore call inside Either.catch and turns any caught
 * exception into UserDataStoreError, so callers get either the record (for updates, the newly
 * saved one) or that single error.
 */
package ru.dc.common.storage.userdata

import androidx.datastore.core.DataStore
import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ru.dc.error.UserDataStoreError

class UserDataRepositoryImpl @Inject constructor(
    private val userDataStore: DataStore<UserDataLocal>
) : UserDataRepository {

    override suspend fun getUserData(): Either<Failure, UserDataLocal> {
        return Either.catch {
            // first() waits for the current snapshot and then stops collecting, so no subscription
            // stays open.
            userDataStore.data.first()
        }.mapLeft {
            UserDataStoreError
        }
    }

    override suspend fun observeUserData(): Either<Failure, Flow<UserDataLocal>> {
        return Either.catch {
            // Only the Flow reference is built here, so errors raised later while collecting it
            // are not caught by this Either.
            userDataStore.data
        }.mapLeft {
            UserDataStoreError
        }
    }

    override suspend fun saveUserData(userDataLocal: UserDataLocal): Either<Failure, UserDataLocal> {
        return Either.catch {
            // The whole stored record is replaced by the argument, so every earlier field value is
            // dropped.
            userDataStore.updateData {
                userDataLocal
            }
        }.mapLeft {
            UserDataStoreError
        }
    }

    override suspend fun setIsRepeatUser(isRepeat: Boolean): Either<Failure, UserDataLocal> {
        return Either.catch {
            // updateData passes in the latest stored value and returns what it saved, so only
            // isRepeatUser changes and the other fields keep their values.
            userDataStore.updateData { local ->
                local.copy(isRepeatUser = isRepeat)
            }
        }.mapLeft {
            UserDataStoreError
        }
    }

    override suspend fun setCity(city: String): Either<Failure, UserDataLocal> {
        return Either.catch {
            // This uses the same read-copy-save step as setIsRepeatUser, changing only city.
            userDataStore.updateData { local ->
                local.copy(city = city)
            }
        }.mapLeft {
            UserDataStoreError
        }
    }

    override suspend fun setPhone(phone: String): Either<Failure, UserDataLocal> {
        return Either.catch {
            userDataStore.updateData { local ->
                local.copy(phone = phone)
            }
        }.mapLeft {
            UserDataStoreError
        }
    }
}
