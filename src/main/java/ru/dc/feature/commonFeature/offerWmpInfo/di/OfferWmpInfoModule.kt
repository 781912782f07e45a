/*
 * Supplies Dagger bindings for the offer info handler and use case, building each by hand from
 * injected dependencies. The repository and mapper, plus the cache and user data use cases, must
 * be bound elsewhere in the graph.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.handler.OfferWmpInfoHandler
import ru.dc.feature.commonFeature.offerWmpInfo.mapper.OfferWmpInfoMapper
import ru.dc.feature.commonFeature.offerWmpInfo.repository.OfferWmpInfoRepo
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase

@Module
class OfferWmpInfoModule {

    @Provides
    fun provideLastActiveAgreementHandler(
        repository: OfferWmpInfoRepo,
        mapper: OfferWmpInfoMapper,
    ) = OfferWmpInfoHandler(
        repository = repository,
        mapper = mapper,
    )

    /**
     * Arguments are passed by name, so their order here need not match the use case constructor.
     */
    @Provides
    fun provideLastActiveAgreementUseCase(
        handler: OfferWmpInfoHandler,
        userDataUseCase: UserDataUseCase,
        cacheDataUseCase: CacheDataUseCase,
    ) = OfferWmpInfoUseCase(
        handler = handler,
        cacheDataUseCase = cacheDataUseCase,
        userDataUseCase = userDataUseCase,
    )
}
