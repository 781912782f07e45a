/*
 * Loads an application through ApplicationHandler and, on success, copies its user data into the
 * locally stored user, then caches the whole ApplicationData. The Arrow either block returns the
 * handler's failure unchanged, and because bind stops there, neither side effect runs on failure.
 */
package ru.dc.feature.commonFeature.application.usecase

import arrow.core.raise.either
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ExtId

class ApplicationUseCase @Inject constructor(
    private val applicationHandler: ApplicationHandler,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase
) {
    suspend fun getApplication(extId: ExtId) = either {
        // also keeps the fetched ApplicationData as the block's result, so callers get it back
        // after both side effects.
        applicationHandler.getApplication(extId).bind().also {
            updateLocallyUser(it)
            saveApplication(it)
        }
    }

    // Copies the application's user fields into the locally stored user, if one exists
    private suspend fun updateLocallyUser(data: ApplicationData) {
        // If reading the stored user fails, onRight skips the update silently and getApplication
        // still succeeds.
        userDataUseCase.getUserData().onRight { localUser ->
            with(data.applicationUser) {
                userDataUseCase.updateLocallyUser(
                    localUser.copy(
                        token = token,
                        extId = data.applicationStatus.extId,
                        lastName = lastName,
                        firstName = firstName,
                        middleName = middleName,
                        birthDate = birthDate,
                        phone = phone,
                        email = email,
                        gender = gender,
                        skype = skype,
                        snils = snils,
                        isPensioner = isPensioner,
                        birthPlace = birthPlace,
                        educationTypeId = educationTypeId,
                        familyStatusTypeId = familyStatusTypeId,
                        city = data.address.city
                    )
                )
            }
        }
    }

    private suspend fun saveApplication(data: ApplicationData){
        cacheDataUseCase.saveApplicationData(data)
    }
}
