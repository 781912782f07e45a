/*
 * Dagger module that builds the confirm chain: a mapper, then a handler from the repository and
 * mapper, then a use case from the handler.
 */
package ru.dc.feature.commonFeature.confirm.di

import dagger.Module
import dagger.Provides
import ru.dc.feature.commonFeature.confirm.handler.ConfirmHandler
import ru.dc.feature.commonFeature.confirm.mapper.ConfirmMapper
import ru.dc.feature.commonFeature.confirm.repository.ConfirmRepository
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase

@Module
class ConfirmModule {

    /**
     * Unscoped, so every injection builds a new ConfirmUseCase around the handler.
     */
    @Provides
    fun provideConfirmUseCase(
        handler : ConfirmHandler
    ) : ConfirmUseCase = ConfirmUseCase(handler)

    /**
     * ConfirmHandler takes the repository first and the mapper second, the reverse of this
     * method's parameter order.
     */
    @Provides
    fun provideConfirmHandler(
        mapper : ConfirmMapper,
        repository: ConfirmRepository,
    ) : ConfirmHandler = ConfirmHandler(repository, mapper)

    @Provides
    fun provideConfirmMapper() : ConfirmMapper = ConfirmMapper()

}
