/*
 * Supplies ConfigUseCase through the ConfigModule. get() resolves a ConfigHandler and an
 * AppSettingsUseCase from their providers, then the static provideConfigUseCase passes both to the
 * module method and checks the result for null. The module is stored as a plain reference, while
 * the two dependencies stay behind providers until get() is called.
 */
package ru.dc.feature.commonFeature.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.feature.commonFeature.config.handler.ConfigHandler;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;

public final class ConfigModule_ProvideConfigUseCaseFactory implements Factory<ConfigUseCase> {
  private final ConfigModule module;

  private final Provider<ConfigHandler> handlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public ConfigModule_ProvideConfigUseCaseFactory(ConfigModule module,
      Provider<ConfigHandler> handlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public ConfigUseCase get() {
    // Both providers are resolved on every call, so whether the handler and settings objects are
    // shared between use cases depends on how those providers were bound.
    return provideConfigUseCase(module, handlerProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static ConfigModule_ProvideConfigUseCaseFactory create(ConfigModule module,
      Provider<ConfigHandler> handlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new ConfigModule_ProvideConfigUseCaseFactory(module, handlerProvider, appSettingsUseCaseProvider);
  }

  public static ConfigUseCase provideConfigUseCase(ConfigModule instance, ConfigHandler handler,
      AppSettingsUseCase appSettingsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigUseCase(handler, appSettingsUseCase));
  }
}
