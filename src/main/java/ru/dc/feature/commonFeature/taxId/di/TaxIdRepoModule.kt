/*
 * Dagger binding that makes TaxIdRepoImpl the object injected wherever a TaxIdRepo is requested.
 */
package ru.dc.feature.commonFeature.taxId.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.taxId.repository.TaxIdRepo
import ru.dc.feature.commonFeature.taxId.repository.TaxIdRepoImpl

@Module
interface TaxIdRepoModule {

    @Binds
    fun bindTaxIdRepository(taxIdRepo: TaxIdRepoImpl): TaxIdRepo
}
