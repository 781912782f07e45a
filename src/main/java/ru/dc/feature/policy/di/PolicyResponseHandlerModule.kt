/*
 * Tells Dagger to satisfy every PolicyResponseHandler dependency with the injectable
 * PolicyResponseHandlerImpl, so no hand-written factory is needed.
 */
package ru.dc.feature.policy.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.policy.handler.PolicyResponseHandler
import ru.dc.feature.policy.handler.PolicyResponseHandlerImpl

@Module
interface PolicyResponseHandlerModule {
    @Binds
    fun bindPolicyResponseHandler(handler: PolicyResponseHandlerImpl) : PolicyResponseHandler
}
