/*
 * Makes Dagger satisfy every CalculatorRepository dependency with CalculatorRepositoryImpl, which
 * Dagger must itself be able to construct.
 */
package ru.dc.feature.calculator.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.calculator.repository.CalculatorRepository
import ru.dc.feature.calculator.repository.CalculatorRepositoryImpl

@Module
interface CalculatorRepositoryModule {

    @Binds
    fun bindCalculatorRepository(repository: CalculatorRepositoryImpl): CalculatorRepository
}
