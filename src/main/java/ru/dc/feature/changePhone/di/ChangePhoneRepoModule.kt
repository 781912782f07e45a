/*
 * Binds ChangePhoneRepositoryImpl as the ChangePhoneRepository implementation, so the handler
 * receives it through injection.
 */
package ru.dc.feature.changePhone.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.changePhone.repository.ChangePhoneRepository
import ru.dc.feature.changePhone.repository.ChangePhoneRepositoryImpl

@Module
interface ChangePhoneRepoModule {

    @Binds
    fun bindChangePhoneRepository(repository: ChangePhoneRepositoryImpl): ChangePhoneRepository
}
