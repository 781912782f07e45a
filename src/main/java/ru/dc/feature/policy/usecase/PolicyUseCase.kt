/*
 * Gives the policy screen one entry point: loading settings and sending the policy choice go
 * straight to PolicyResponseHandler, and the authorization check goes to AuthUseCase. Each call
 * returns an Either with a Failure on the left.
 */
package ru.dc.feature.policy.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.authorization.usecase.AuthUseCase
import ru.dc.feature.policy.handler.PolicyResponseHandler
import ru.dc.feature.policy.model.PolicyModel
import ru.dc.feature.policy.model.PolicyUiModel

class PolicyUseCase @Inject constructor(
    private val policyResponseHandler: PolicyResponseHandler,
    private val authUseCase: AuthUseCase
) {
    suspend fun getAppSettings(): Either<Failure, PolicyModel> {
        return policyResponseHandler.handleGetAppSettingsResponse()
    }

    /**
     * The accept flag is passed on unchanged, whether it is true or false.
     */
    suspend fun setAcceptPolicy(accept: Boolean): Either<Failure, PolicyUiModel> {
        return policyResponseHandler.handleSetAcceptPolicyResponse(accept)
    }

    suspend fun isAuthorized(): Either<Failure, Boolean> {
        return authUseCase.isAuthorized()
    }
}
