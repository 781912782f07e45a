/*
 * Dagger module that builds the config chain. It creates a ConfigMapper with no dependencies,
 * builds a ConfigHandler from that mapper and the bound ConfigRepository, and builds a
 * ConfigUseCase from the handler plus AppSettingsUseCase. None of the providers is scoped, so each
 * injection point gets freshly built objects.
 */
package ru.dc.feature.commonFeature.config.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.feature.commonFeature.config.handler.ConfigHandler
import ru.dc.feature.commonFeature.config.mapper.ConfigMapper
import ru.dc.feature.commonFeature.config.repository.ConfigRepository
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase

@Module
class ConfigModule {

    @Provides
    fun provideConfigUseCase(
        handler: ConfigHandler,
        appSettingsUseCase: AppSettingsUseCase
    ): ConfigUseCase {
        return ConfigUseCase(
            handler = handler,
            appSettingsUseCase = appSettingsUseCase
        )
    }

    @Provides
    fun provideConfigHandler(
        mapper: ConfigMapper,
        repository: ConfigRepository
    ): ConfigHandler {
        // Named arguments keep the mapping correct even though the parameter order differs from
        // the constructor order.
        return ConfigHandler(
            repository = repository,
            mapper = mapper
        )
    }

    @Provides
    fun provideConfigMapper(): ConfigMapper {
        return ConfigMapper()
    }
}
