/*
 * Provides the copy-last-application chain. The bound repository feeds the handler, and the
 * handler plus the user-data and cache-data storage use cases build CopyLastApplicationUseCase,
 * which CalculatorModule then passes into CalculatorUseCase.
 */
package ru.dc.feature.calculator.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.calculator.handler.CopyLastApplicationHandler
import ru.dc.feature.calculator.mapper.CopyLastApplicationMapper
import ru.dc.feature.calculator.repository.CopyLastApplicationRepository
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase

@Module
class CopyLastApplicationModule {

    @Provides
    fun provideCopyLastApplicationUseCase(
        handler: CopyLastApplicationHandler,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase
    ): CopyLastApplicationUseCase {
        return CopyLastApplicationUseCase(handler, userDataUseCase, cacheDataUseCase)
    }

    @Provides
    fun provideCopyLastApplicationHandler(repo: CopyLastApplicationRepository): CopyLastApplicationHandler {
        // The mapper is created directly here rather than injected, so each handler gets its own
        // instance.
        return CopyLastApplicationHandler(repo, CopyLastApplicationMapper())
    }

}
