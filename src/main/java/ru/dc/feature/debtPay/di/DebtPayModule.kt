/*
 * Dagger module that builds DebtPayUseCase from the cache data, user data and simplified
 * prolongation use cases, all of which the graph must be able to provide.
 */
package ru.dc.feature.debtPay.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase
import ru.dc.feature.debtPay.usecase.DebtPayUseCase

@Module
class DebtPayModule {
    @Provides
    fun provideDebtPayUseCase(
        cacheDataUseCase: CacheDataUseCase,
        userDataUseCase: UserDataUseCase,
        simplifiedProlongationUseCase: SimplifiedProlongationUseCase,
    ): DebtPayUseCase {
        // The provider has no scope annotation, so Dagger creates a new instance for each
        // injection. Named arguments keep the three dependencies from being swapped.
        return DebtPayUseCase(
            cacheDataUseCase = cacheDataUseCase,
            userDataUseCase = userDataUseCase,
            simplifiedProlongationUseCase = simplifiedProlongationUseCase,
        )
    }
}
