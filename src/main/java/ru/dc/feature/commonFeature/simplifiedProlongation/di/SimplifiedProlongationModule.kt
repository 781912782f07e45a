/*
 * Dagger module that builds the simplified prolongation chain by hand. The handler is created from
 * the repository and the mapper, and the use case is then created from that handler. Neither
 * provider is scoped, so each injection gets new instances.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.di

import dagger.Module
import dagger.Provides
import ru.dc.feature.commonFeature.simplifiedProlongation.handler.SimplifiedProlongationHandler
import ru.dc.feature.commonFeature.simplifiedProlongation.mapper.SimplifiedProlongationMapper
import ru.dc.feature.commonFeature.simplifiedProlongation.repository.SimplifiedProlongationRepository
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase

@Module
class SimplifiedProlongationModule {

    @Provides
    fun provideSimplifiedProlongationUseCase(
        handler: SimplifiedProlongationHandler
    ): SimplifiedProlongationUseCase {
        return SimplifiedProlongationUseCase(handler)
    }

    @Provides
    fun provideSimplifiedProlongationHandler(
        repository: SimplifiedProlongationRepository,
        mapper: SimplifiedProlongationMapper
    ): SimplifiedProlongationHandler {
        return SimplifiedProlongationHandler(
            repository,
            mapper
        )
    }
}
