/*
 * A Dagger module that builds the offer chain by hand: the handler is made from the bound
 * OfferWmpRepo and the mapper, and the use case from that handler plus CacheDataUseCase.
 */
package ru.dc.feature.commonFeature.offerWmp.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.offerWmp.handler.OfferWmpHandler
import ru.dc.feature.commonFeature.offerWmp.mapper.OfferWmpMapper
import ru.dc.feature.commonFeature.offerWmp.repository.OfferWmpRepo
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase

@Module
class OfferWmpModule {
    /**
     * With no scope annotation, Dagger creates a new instance on each request.
     */
    @Provides
    fun provideOfferWmpHandler(
        repository: OfferWmpRepo,
        mapper: OfferWmpMapper
    ) = OfferWmpHandler(repository, mapper)

    @Provides
    fun provideOfferWmpUseCase(
        handler: OfferWmpHandler,
        cacheDataUseCase: CacheDataUseCase
    ) = OfferWmpUseCase(handler, cacheDataUseCase)
}
