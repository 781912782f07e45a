/*
 * Builds ConfigUseCase directly through its constructor from a ConfigHandler and an
 * AppSettingsUseCase, each resolved from its provider when get() runs. It takes the same inputs as
 * ConfigModule_ProvideConfigUseCaseFactory but bypasses the module and its null check.
 */
package ru.dc.feature.commonFeature.config.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.feature.commonFeature.config.handler.ConfigHandler;

public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {
  private final Provider<ConfigHandler> handlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public ConfigUseCase_Factory(Provider<ConfigHandler> handlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public ConfigUseCase get() {
    // The handler is resolved before the settings use case, matching the constructor, and a fresh
    // use case results from each call.
    return newInstance(handlerProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static ConfigUseCase_Factory create(Provider<ConfigHandler> handlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new ConfigUseCase_Factory(handlerProvider, appSettingsUseCaseProvider);
  }

  public static ConfigUseCase newInstance(ConfigHandler handler,
      AppSettingsUseCase appSettingsUseCase) {
    return new ConfigUseCase(handler, appSettingsUseCase);
  }
}
