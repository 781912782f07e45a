/*
 * Declares the two policy operations as suspend calls. Each returns either a Failure or a result,
 * and storage and mapping are left to the implementation.
 */
package ru.dc.feature.policy.handler

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.feature.policy.model.PolicyModel
import ru.dc.feature.policy.model.PolicyUiModel

interface PolicyResponseHandler {
    suspend fun handleGetAppSettingsResponse(): Either<Failure, PolicyModel>
    suspend fun handleSetAcceptPolicyResponse(accept: Boolean): Either<Failure, PolicyUiModel>
}
