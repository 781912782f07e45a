/*
 * Dagger module that chains two providers: the repository and mapper feed a new agreement handler,
 * and that handler plus the cache use case feed the agreement use case.
 */
package ru.dc.feature.commonFeature.agreement.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.agreement.handler.AgreementHandler
import ru.dc.feature.commonFeature.agreement.mapper.AgreementMapper
import ru.dc.feature.commonFeature.agreement.repository.AgreementRepo
import ru.dc.feature.commonFeature.agreement.usecase.AgreementUseCase

@Module
class AgreementModule {

    @Provides
    fun provideAgreementHandler(
        repository: AgreementRepo,
        agreementMapper: AgreementMapper
    ): AgreementHandler = AgreementHandler(
        agreementRepo = repository,
        agreementMapper = agreementMapper
    )

    /**
     * Arguments are passed by position, so their order must follow the constructor's parameter
     * order.
     */
    @Provides
    fun provideAgreementUseCase(
        handler: AgreementHandler,
        cacheDataUseCase: CacheDataUseCase
    ): AgreementUseCase =
        AgreementUseCase(
            handler,
            cacheDataUseCase
        )
}
