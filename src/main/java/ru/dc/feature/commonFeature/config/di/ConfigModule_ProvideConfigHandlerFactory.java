/*
 * Supplies ConfigHandler through the ConfigModule instead of a constructor. get() resolves a
 * ConfigMapper and a ConfigRepository and passes them, with the stored module, to the static
 * provideConfigHandler, which calls the module method and checks its result. The module is held as
 * a plain reference rather than behind a provider, so the same module object serves every call.
 */
package ru.dc.feature.commonFeature.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.config.handler.ConfigHandler;
import ru.dc.feature.commonFeature.config.mapper.ConfigMapper;
import ru.dc.feature.commonFeature.config.repository.ConfigRepository;

public final class ConfigModule_ProvideConfigHandlerFactory implements Factory<ConfigHandler> {
  private final ConfigModule module;

  private final Provider<ConfigMapper> mapperProvider;

  private final Provider<ConfigRepository> repositoryProvider;

  public ConfigModule_ProvideConfigHandlerFactory(ConfigModule module,
      Provider<ConfigMapper> mapperProvider, Provider<ConfigRepository> repositoryProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigHandler get() {
    // Mapper and repository are looked up from their providers each time; only the module
    // reference is fixed at construction.
    return provideConfigHandler(module, mapperProvider.get(), repositoryProvider.get());
  }

  public static ConfigModule_ProvideConfigHandlerFactory create(ConfigModule module,
      Provider<ConfigMapper> mapperProvider, Provider<ConfigRepository> repositoryProvider) {
    return new ConfigModule_ProvideConfigHandlerFactory(module, mapperProvider, repositoryProvider);
  }

  public static ConfigHandler provideConfigHandler(ConfigModule instance, ConfigMapper mapper,
      ConfigRepository repository) {
    // The module method takes the mapper first and the repository second. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException so null never reaches code that
    // depends on ConfigHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigHandler(mapper, repository));
  }
}
