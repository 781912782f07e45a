/*
 * Dagger module that builds SplashUseCase from the graph's SplashHandler, ConfigUseCase and
 * AuthUseCase, passing each by its named constructor parameter.
 */
package ru.dc.feature.splashScreen.di

import dagger.Module
import dagger.Provides

import ru.dc.feature.authorization.usecase.AuthUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.splashScreen.handler.SplashHandler
import ru.dc.feature.splashScreen.usecase.SplashUseCase

@Module
class SplashUseCaseModule {

    /**
     * Has no scope annotation, so each injection site gets a new SplashUseCase. The handler comes
     * from SplashHandlerModule's binding.
     */
    @Provides
    fun provideSplashUseCase(
        handler: SplashHandler,
        configUseCase: ConfigUseCase,
        authUseCase: AuthUseCase
    ): SplashUseCase =
        SplashUseCase(
            splashHandler = handler,
            configUseCase = configUseCase,
            authUseCase = authUseCase
        )
}
