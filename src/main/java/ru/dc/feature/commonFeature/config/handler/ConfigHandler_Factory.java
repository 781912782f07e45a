/*
 * Builds ConfigHandler directly through its constructor, resolving a ConfigRepository and a
 * ConfigMapper from providers on each get() call. This path does not go through ConfigModule,
 * unlike ConfigModule_ProvideConfigHandlerFactory, and has no null check on the result.
 */
package ru.dc.feature.commonFeature.config.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.config.mapper.ConfigMapper;
import ru.dc.feature.commonFeature.config.repository.ConfigRepository;

public final class ConfigHandler_Factory implements Factory<ConfigHandler> {
  private final Provider<ConfigRepository> repositoryProvider;

  private final Provider<ConfigMapper> mapperProvider;

  public ConfigHandler_Factory(Provider<ConfigRepository> repositoryProvider,
      Provider<ConfigMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConfigHandler get() {
    // The repository is resolved before the mapper, and a new handler is built per call.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ConfigHandler_Factory create(Provider<ConfigRepository> repositoryProvider,
      Provider<ConfigMapper> mapperProvider) {
    return new ConfigHandler_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * The constructor takes the repository first and the mapper second, the reverse of
   * ConfigModule.provideConfigHandler.
   */
  public static ConfigHandler newInstance(ConfigRepository configRepository,
      ConfigMapper configMapper) {
    return new ConfigHandler(configRepository, configMapper);
  }
}
