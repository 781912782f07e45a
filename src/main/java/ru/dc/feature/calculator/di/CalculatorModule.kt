/*
 * Builds the calculator feature's use case, handler and mapper for Dagger. The handler combines
 * the repository, the mapper and two storage use cases, and the use case wraps that handler
 * together with the copy-last-application use case. No provider has a scope annotation, so Dagger
 * creates a fresh instance for each request.
 */
package ru.dc.feature.calculator.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.calculator.handler.CalculatorHandler
import ru.dc.feature.calculator.mapper.CalculatorMapper
import ru.dc.feature.calculator.repository.CalculatorRepository
import ru.dc.feature.calculator.usecase.CalculatorUseCase
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase

@Module
class CalculatorModule {

    @Provides
    fun provideCalculatorUseCase(
        handler: CalculatorHandler,
        userDataUseCase: UserDataUseCase,
        appSettingsUseCase: AppSettingsUseCase,
        copyLastApplicationUseCase: CopyLastApplicationUseCase
    ): CalculatorUseCase {
        // Dagger matches provider parameters by type, so only the argument order in this call must
        // follow the CalculatorUseCase constructor, which differs from the parameter list.
        return CalculatorUseCase(handler, copyLastApplicationUseCase, userDataUseCase, appSettingsUseCase)
    }

    @Provides
    fun provideCalculatorHandler(
        repo: CalculatorRepository,
        mapper: CalculatorMapper,
        userDataUseCase: UserDataUseCase,
        appSettingsUseCase: AppSettingsUseCase
    ): CalculatorHandler {
        return CalculatorHandler(repo, appSettingsUseCase, mapper, userDataUseCase)
    }

    @Provides
    fun provideCalculatorMapper(): CalculatorMapper {
        return CalculatorMapper()
    }

}
