/*
 * Top of the app-settings chain, where the types line up from DataStore to AppSettingsRepository
 * to AppSettingsUseCase. get() resolves an AppSettingsRepository and then a
 * DsResourceProviderContext, in that order. It passes both with the held DataUseCaseModule to the
 * static provideAppSettingsUseCase, which calls the module's method and rejects a null result.
 * Nothing is cached, so each get() yields whatever the module builds from freshly resolved inputs.
 */
package ru.dc.di.localeStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsRepository;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;

public final class DataUseCaseModule_ProvideAppSettingsUseCaseFactory implements Factory<AppSettingsUseCase> {
  /**
   * Instance whose method does the building. Unlike DataStorageModule it is not reached through a
   * static INSTANCE, so it must be passed in.
   */
  private final DataUseCaseModule module;

  private final Provider<AppSettingsRepository> appSettingsRepoProvider;

  /**
   * Second argument to the module method. It is resolved after the repository on each get().
   */
  private final Provider<DsResourceProviderContext> contextProviderContextProvider;

  public DataUseCaseModule_ProvideAppSettingsUseCaseFactory(DataUseCaseModule module,
      Provider<AppSettingsRepository> appSettingsRepoProvider,
      Provider<DsResourceProviderContext> contextProviderContextProvider) {
    this.module = module;
    this.appSettingsRepoProvider = appSettingsRepoProvider;
    this.contextProviderContextProvider = contextProviderContextProvider;
  }

  @Override
  public AppSettingsUseCase get() {
    return provideAppSettingsUseCase(module, appSettingsRepoProvider.get(), contextProviderContextProvider.get());
  }

  public static DataUseCaseModule_ProvideAppSettingsUseCaseFactory create(
      DataUseCaseModule module, Provider<AppSettingsRepository> appSettingsRepoProvider,
      Provider<DsResourceProviderContext> contextProviderContextProvider) {
    return new DataUseCaseModule_ProvideAppSettingsUseCaseFactory(module, appSettingsRepoProvider, contextProviderContextProvider);
  }

  /**
   * Static so callers holding both inputs can skip the factory. A null use case throws
   * NullPointerException.
   */
  public static AppSettingsUseCase provideAppSettingsUseCase(DataUseCaseModule instance,
      AppSettingsRepository appSettingsRepo, DsResourceProviderContext contextProviderContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsUseCase(appSettingsRepo, contextProviderContext));
  }
}
