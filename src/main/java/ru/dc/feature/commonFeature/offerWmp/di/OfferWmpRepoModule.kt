/*
 * A Dagger binding module that supplies OfferWmpRepoImpl wherever the graph asks for an
 * OfferWmpRepo.
 */
package ru.dc.feature.commonFeature.offerWmp.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.offerWmp.repository.OfferWmpRepo
import ru.dc.feature.commonFeature.offerWmp.repository.OfferWmpRepoImpl

@Module
interface OfferWmpRepoModule {
    @Binds
    fun bindOfferWmpRepository(repository: OfferWmpRepoImpl): OfferWmpRepo
}
