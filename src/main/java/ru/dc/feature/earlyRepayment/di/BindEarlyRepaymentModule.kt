/*
 * Tells Dagger to supply the implementation class wherever the repository interface is injected,
 * without any factory method.
 */
package ru.dc.feature.earlyRepayment.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.earlyRepayment.repository.EarlyRepaymentRepository
import ru.dc.feature.earlyRepayment.repository.EarlyRepaymentRepositoryImpl

@Module
interface BindEarlyRepaymentModule {

    @Binds
    fun bindEarlyRepaymentRepository(repository: EarlyRepaymentRepositoryImpl): EarlyRepaymentRepository

}
