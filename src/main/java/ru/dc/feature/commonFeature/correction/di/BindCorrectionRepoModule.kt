/*
 * Dagger module that binds CorrectionRepositoryImpl as the instance injected wherever a
 * CorrectionRepository is requested, so callers depend only on the interface.
 */
package ru.dc.feature.commonFeature.correction.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.correction.repository.CorrectionRepository
import ru.dc.feature.commonFeature.correction.repository.CorrectionRepositoryImpl

@Module
interface BindCorrectionRepoModule {
    @Binds
    fun bindCorrectionRepoModule(correctionRepository: CorrectionRepositoryImpl): CorrectionRepository
}
