/*
 * Dagger module that binds the prolongation repository interface to its implementation, so
 * anything asking for the interface receives the Impl.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.simplifiedProlongation.repository.SimplifiedProlongationRepository
import ru.dc.feature.commonFeature.simplifiedProlongation.repository.SimplifiedProlongationRepositoryImpl

@Module
interface BindSimplifiedProlongationRepoModule {

    /**
     * Dagger can only satisfy this binding if it is able to construct the Impl itself.
     */
    @Binds
    fun bindSimplifiedProlongationRepoModule(
        repository: SimplifiedProlongationRepositoryImpl
    ): SimplifiedProlongationRepository
}
