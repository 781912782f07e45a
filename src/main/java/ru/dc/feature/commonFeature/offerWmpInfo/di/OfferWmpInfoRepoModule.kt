/*
 * Binds OfferWmpInfoRepoImpl as OfferWmpInfoRepo, so Dagger injects that implementation wherever
 * the interface is requested.
 */
package ru.dc.feature.commonFeature.offerWmpInfo.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.offerWmpInfo.repository.OfferWmpInfoRepo
import ru.dc.feature.commonFeature.offerWmpInfo.repository.OfferWmpInfoRepoImpl

@Module
interface OfferWmpInfoRepoModule {

    @Binds
    fun bindCopyLastApplicationRepository(repository: OfferWmpInfoRepoImpl): OfferWmpInfoRepo
}
