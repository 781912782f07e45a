/*
 * Binds ConfirmRepositoryImpl as ConfirmRepository, which is how provideConfirmHandler receives
 * its repository argument.
 */
package ru.dc.feature.commonFeature.confirm.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.confirm.repository.ConfirmRepository
import ru.dc.feature.commonFeature.confirm.repository.ConfirmRepositoryImpl

@Module
interface ConfirmRepositoryModule {

    @Binds
    fun bindConfirmRepository(repository: ConfirmRepositoryImpl) : ConfirmRepository

}
