/*
 * Dagger module that builds AuthUseCase from four injected dependencies. Dagger resolves them from
 * other bindings, such as the AuthHandler binding.
 */
package ru.dc.feature.authorization.di

import dagger.Module
import dagger.Provides

import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.authorization.handler.AuthHandler
import ru.dc.feature.authorization.usecase.AuthUseCase

@Module
class AuthModule {
    @Provides
    fun provideAuthUseCase(
        getAuthCodeHandler: AuthHandler,
        appSettingsUseCase: AppSettingsUseCase,
        contextProvider: DsResourceProviderContext,
        userDataUseCase: UserDataUseCase
    ): AuthUseCase {
        // The constructor's order differs from the provider's parameter order: the context
        // provider goes first, then the handler. Swapping these arguments would not match the
        // constructor.
        return AuthUseCase(
            contextProvider,
            getAuthCodeHandler,
            appSettingsUseCase,
            userDataUseCase
        )
    }
}
