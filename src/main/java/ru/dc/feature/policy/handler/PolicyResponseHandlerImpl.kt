/*
 * Reads and writes policy acceptance through the app-settings repository and turns the results
 * into policy models. Reading fetches AppSettings and hands them to PolicyMapper. Writing stores
 * the flag and then reads user data to decide the follow-up UI state. A step runs only when the
 * step before it succeeded, because flatMap passes a Failure through unchanged, so the first
 * failing repository or mapper call becomes the result.
 */
package ru.dc.feature.policy.handler

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsRepository
import ru.dc.common.storage.userdata.UserDataRepository
import ru.dc.feature.policy.mapper.PolicyMapper
import ru.dc.feature.policy.model.PolicyModel
import ru.dc.feature.policy.model.PolicyUiModel

class PolicyResponseHandlerImpl @Inject constructor(
    private val policyMapper: PolicyMapper,
    private val appSettingsRepository: AppSettingsRepository,
    private val userDataRepository: UserDataRepository
) : PolicyResponseHandler {
    /**
     * A settings Failure skips the mapper, and a mapper Failure replaces settings that loaded
     * successfully.
     */
    override suspend fun handleGetAppSettingsResponse(): Either<Failure, PolicyModel> =
        appSettingsRepository.getAppSettings().flatMap { result: AppSettings ->
            policyMapper.map(result)
        }

    override suspend fun handleSetAcceptPolicyResponse(accept: Boolean): Either<Failure, PolicyUiModel> =
        appSettingsRepository.setAcceptPolicy(accept).flatMap {
            // User data is read only after the write succeeds, so a failed save never produces a
            // UI model.
            buildPolicyUiModel()
        }

    /**
     * If getUserData fails, its Failure is returned. The two flags are always opposite: an empty
     * token gives (true, false).
     */
    private suspend fun buildPolicyUiModel(): Either<Failure, PolicyUiModel> {
        // Registration is offered when the stored user has no token
        val showRegistr: MutableState<Boolean> = mutableStateOf(false)
        return userDataRepository.getUserData().map { userData ->
            showRegistr.value = userData.token.isEmpty()
            // For example, a non-empty token such as "abc" gives (false, true).
            PolicyUiModel(showRegistr.value, showRegistr.value.not())
        }
    }
}
