/*
 * Sends a copy-last-application request through the handler and, on success, stores the returned
 * application locally; it also reads cached data and the stored user. postCopyLastApplication
 * drives the flow in this order: the remote call, then the local user lookup, then copying the
 * token into the application, then two cache writes. The first failing step ends the flow, and its
 * Failure is returned as a Left. The read and save helpers are public, so callers can also use the
 * cache and user stores directly.
 */
package ru.dc.feature.calculator.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.calculator.handler.CopyLastApplicationHandler
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastPostData
import ru.dc.models.application.ApplicationData

class CopyLastApplicationUseCase @Inject constructor(
    private val copyLastApplicationHandler: CopyLastApplicationHandler,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase
) {

    /**
     * Cache failures are passed through unchanged; on success only the copyLastApplicationData
     * part of the cached record is returned.
     */
    suspend fun getCopyLastApplicationLocally(): Either<Failure, ApplicationData> {
        return when (val cache = cacheDataUseCase.getCacheData()) {
            is Either.Left -> Either.Left(cache.value)
            is Either.Right -> {
                Either.Right(cache.value.copyLastApplicationData)
            }
        }
    }

    suspend fun getUserLocally(): Either<Failure, UserDataLocal> {
        return userDataUseCase.getUserData()
    }

    suspend fun postCopyLastApplication(copyLastPostData: CopyLastPostData): Either<Failure, CopyLastAppData> {
        return when (val result = copyLastApplicationHandler.postCopyLastApplication(copyLastPostData)) {
            is Either.Left -> result
            is Either.Right -> {
                // The stored user is needed for its token, which is put into the application
                // returned by the handler; if there is no stored user, nothing is saved.
                when (val userData = getUserLocally()) {
                    is Either.Left -> Either.Left(userData.value)
                    is Either.Right -> {

                        val token = userData.value.token
                        var data = result.value.applicationData

                        val newUser = data.applicationUser.copy(
                            token = token
                        )

                        // Both saves below receive this copy with the token, so the cached
                        // application and the user saved from it carry the local token.
                        data = data.copy(applicationUser = newUser)
                        val savedApplication = saveApplicationDataLocally(data)
                        if (savedApplication is Either.Left) return Either.Left(savedApplication.value)

                        // This runs only after saveApplicationData has succeeded, and the Right
                        // wraps what the copy-last save returned rather than data itself.
                        when (val localData = saveDataLocally(CopyLastAppData(applicationData = data))) {
                            is Either.Left -> {
                                Either.Left(localData.value)
                            }
                            is Either.Right -> {
                                Either.Right(CopyLastAppData(localData.value))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The user save runs first and its result is not checked; the returned Either comes only from
     * the copy-last application save.
     */
    suspend fun saveDataLocally(data: CopyLastAppData): Either<Failure, ApplicationData> {
        saveUserLocally(data.applicationData)
        return saveCopyLastApplicationLocally(data.applicationData)
    }

    suspend fun saveApplicationDataLocally(data: ApplicationData): Either<Failure, ApplicationData> {
        return cacheDataUseCase.saveApplicationData(data)
    }

    suspend fun saveUserLocally(data: ApplicationData): Either<Failure, UserDataLocal> {
        return userDataUseCase.saveCopyLastUserLocally(data)
    }

    private suspend fun saveCopyLastApplicationLocally(data: ApplicationData): Either<Failure, ApplicationData> {
         return cacheDataUseCase.saveCopyLastApplicationData(data)
    }

}
