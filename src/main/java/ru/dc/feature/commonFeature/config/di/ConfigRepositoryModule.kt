/*
 * Binds ConfigRepository to ConfigRepositoryImpl, so the handler provider in ConfigModule receives
 * the implementation.
 */
package ru.dc.feature.commonFeature.config.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.config.repository.ConfigRepository
import ru.dc.feature.commonFeature.config.repository.ConfigRepositoryImpl

@Module
interface ConfigRepositoryModule {

    @Binds
    fun bindConfigRepository(repository: ConfigRepositoryImpl): ConfigRepository
}
