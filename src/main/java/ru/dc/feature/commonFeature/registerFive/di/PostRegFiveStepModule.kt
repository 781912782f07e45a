/*
 * Builds the fifth step chain for Dagger: a new mapper, a handler made from the bound repository
 * and that mapper, and a use case that wraps the handler. None of these providers is scoped, so
 * each injection gets fresh instances.
 */
package ru.dc.feature.commonFeature.registerFive.di

import dagger.Module
import dagger.Provides
import ru.dc.feature.commonFeature.registerFive.handler.PostRegFiveDataHandler
import ru.dc.feature.commonFeature.registerFive.mapper.PostRegFiveStepMapper
import ru.dc.feature.commonFeature.registerFive.repository.PostRegFiveDataRepository
import ru.dc.feature.commonFeature.registerFive.usecase.PostRegFiveDataUseCase

@Module
class PostRegFiveStepModule {

    @Provides
    fun providePostRegFiveUseCase(
        handler: PostRegFiveDataHandler
    ): PostRegFiveDataUseCase = PostRegFiveDataUseCase(handler)

    @Provides
    fun providePostRegFiveDataHandler(
        repository: PostRegFiveDataRepository,
        mapper: PostRegFiveStepMapper
    ): PostRegFiveDataHandler = PostRegFiveDataHandler(repository, mapper)

    @Provides
    fun providePostRegFiveStepMapper(): PostRegFiveStepMapper = PostRegFiveStepMapper()
}
