/*
 * Loads the user's applications through the handler and, on success, stores locally whether the
 * user counts as a repeat user before returning the list. A Failure ends the call early and skips
 * that update.
 */
package ru.dc.feature.commonFeature.applications.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.isRepeatUser
import ru.dc.feature.commonFeature.applications.handler.ApplicationsHandler
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.network.request.Token

class ApplicationsUseCase @Inject constructor(
    private val applicationsHandler: ApplicationsHandler,
    private val userDataUseCase: UserDataUseCase
) {
    /**
     * Unwraps the Token to its string value and delegates to the String overload.
     */
    suspend fun getApplications(token: Token) = getApplications(token.value)

    suspend fun getApplications(token: String): Either<Failure, List<ApplicationsItem>> {
        return either {
            // bind() leaves the either block on a Left, so the repeat flag is written only after a
            // successful load.
            val applications = applicationsHandler.getApplications(token).bind()
            updateLocallyUserRepeat(applicationsList = applications)
            applications
        }
    }

    /**
     * The flag comes from the whole list via isRepeatUser and is rewritten on every successful
     * call, whatever the list holds.
     */
    private suspend fun updateLocallyUserRepeat(applicationsList: List<ApplicationsItem>) {
        userDataUseCase.setIsRepeatUser(applicationsList.isRepeatUser())
    }
}
