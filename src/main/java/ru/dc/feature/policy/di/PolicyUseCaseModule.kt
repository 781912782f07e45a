/*
 * Adds PolicyUseCase to the Dagger graph and builds it from the bound PolicyResponseHandler and an
 * AuthUseCase.
 */
package ru.dc.feature.policy.di

import dagger.Module
import dagger.Provides
import ru.dc.feature.authorization.usecase.AuthUseCase
import ru.dc.feature.policy.handler.PolicyResponseHandler
import ru.dc.feature.policy.usecase.PolicyUseCase

@Module
class PolicyUseCaseModule {
    /**
     * The provider has no scope annotation, so Dagger calls it again for each request.
     */
    @Provides
    fun providePolicyUseCase(
        handler: PolicyResponseHandler,
        authUseCase: AuthUseCase
    ) = PolicyUseCase(
        handler,
        authUseCase
    )
}
