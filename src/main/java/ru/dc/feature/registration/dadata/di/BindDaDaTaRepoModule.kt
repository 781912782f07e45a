/*
 * Dagger module that binds the repository interface to its implementation, so any request for the
 * interface receives that injectable class.
 */
package ru.dc.feature.registration.dadata.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.registration.dadata.repository.DaDaTaRepository
import ru.dc.feature.registration.dadata.repository.DaDaTaRepositoryImpl

@Module
interface BindDaDaTaRepoModule {

    @Binds
    fun bindDaDaTaRepository(daDaTaRepositoryImpl: DaDaTaRepositoryImpl): DaDaTaRepository
}
