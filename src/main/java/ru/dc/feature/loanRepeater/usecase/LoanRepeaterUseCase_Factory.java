/*
 * Supplies LoanRepeaterUseCase instances to Dagger by pulling seven dependencies from their
 * providers and passing them straight to the use case's constructor. The handler is treated like
 * any other dependency and arrives through its own provider. Nothing is cached here: every get()
 * call reads all seven providers again and constructs a fresh object. The constructor and create
 * only store providers, while newInstance skips providers for callers that already hold the
 * values.
 */
package ru.dc.feature.loanRepeater.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.loanRepeater.handler.LoanRepeaterHandler;

public final class LoanRepeaterUseCase_Factory implements Factory<LoanRepeaterUseCase> {
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  private final Provider<CompaniesUseCase> companiesUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<LoanRepeaterHandler> loanRepeaterHandlerProvider;

  public LoanRepeaterUseCase_Factory(Provider<ConfigUseCase> configUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<LoanRepeaterHandler> loanRepeaterHandlerProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
    this.companiesUseCaseProvider = companiesUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.loanRepeaterHandlerProvider = loanRepeaterHandlerProvider;
  }

  @Override
  public LoanRepeaterUseCase get() {
    // Each provider is read once per call, in the order config, cache data, sync events,
    // companies, app settings, navigation, handler; if any provider throws, the call stops before
    // the use case is constructed.
    return newInstance(configUseCaseProvider.get(), cacheDataUseCaseProvider.get(), syncEventUseCaseProvider.get(), companiesUseCaseProvider.get(), appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), loanRepeaterHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the providers without reading them, so no
   * dependency is built until get() is called.
   */
  public static LoanRepeaterUseCase_Factory create(
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<LoanRepeaterHandler> loanRepeaterHandlerProvider) {
    return new LoanRepeaterUseCase_Factory(configUseCaseProvider, cacheDataUseCaseProvider, syncEventUseCaseProvider, companiesUseCaseProvider, appSettingsUseCaseProvider, dsNavigationUseCaseProvider, loanRepeaterHandlerProvider);
  }

  /**
   * Takes ready-made dependencies in the same order as the LoanRepeaterUseCase constructor and
   * forwards them unchanged, so other wiring can build the use case without providers.
   */
  public static LoanRepeaterUseCase newInstance(ConfigUseCase configUseCase,
      CacheDataUseCase cacheDataUseCase, SyncEventUseCase syncEventUseCase,
      CompaniesUseCase companiesUseCase, AppSettingsUseCase appSettingsUseCase,
      DsNavigationUseCase dsNavigationUseCase, LoanRepeaterHandler loanRepeaterHandler) {
    return new LoanRepeaterUseCase(configUseCase, cacheDataUseCase, syncEventUseCase, companiesUseCase, appSettingsUseCase, dsNavigationUseCase, loanRepeaterHandler);
  }
}
