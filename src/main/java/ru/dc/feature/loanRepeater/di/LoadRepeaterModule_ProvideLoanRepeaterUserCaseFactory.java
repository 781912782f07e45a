/*
 * Dagger factory that wraps the provideLoanRepeaterUserCase method of a LoadRepeaterModule
 * instance. It stores the module and seven providers. On each get() it resolves all seven
 * dependencies and passes them, with the module, to the static provideLoanRepeaterUserCase. That
 * method calls the module's own method and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.dc.feature.loanRepeater.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.loanRepeater.handler.LoanRepeaterHandler;
import ru.dc.feature.loanRepeater.usecase.LoanRepeaterUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoadRepeaterModule_ProvideLoanRepeaterUserCaseFactory implements Factory<LoanRepeaterUseCase> {
  // The module instance is kept because provideLoanRepeaterUserCase is called on the
  // LoadRepeaterModule instance rather than statically.
  private final LoadRepeaterModule module;

  // Each provider below is resolved only inside get(), so building the factory itself creates no
  // dependency.
  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<CompaniesUseCase> companiesUseCaseProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<LoanRepeaterHandler> loanRepeaterHandlerProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  // Stores the module and providers as given with no checks; a null provider only fails, with a
  // NullPointerException, when get() calls it.
  public LoadRepeaterModule_ProvideLoanRepeaterUserCaseFactory(LoadRepeaterModule module,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<LoanRepeaterHandler> loanRepeaterHandlerProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    this.module = module;
    this.configUseCaseProvider = configUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.companiesUseCaseProvider = companiesUseCaseProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.loanRepeaterHandlerProvider = loanRepeaterHandlerProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
  }

  @Override
  public LoanRepeaterUseCase get() {
    // Providers are called left to right in argument order, config first and navigation last,
    // which sets the order in which any newly created dependencies are built.
    return provideLoanRepeaterUserCase(module, configUseCaseProvider.get(), cacheDataUseCaseProvider.get(), companiesUseCaseProvider.get(), syncEventUseCaseProvider.get(), appSettingsUseCaseProvider.get(), loanRepeaterHandlerProvider.get(), dsNavigationUseCaseProvider.get());
  }

  // Static builder with the same parameters as the constructor; it makes a new factory on every
  // call, because the providers are state held per factory.
  public static LoadRepeaterModule_ProvideLoanRepeaterUserCaseFactory create(LoadRepeaterModule module,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<LoanRepeaterHandler> loanRepeaterHandlerProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    return new LoadRepeaterModule_ProvideLoanRepeaterUserCaseFactory(module, configUseCaseProvider, cacheDataUseCaseProvider, companiesUseCaseProvider, syncEventUseCaseProvider, appSettingsUseCaseProvider, loanRepeaterHandlerProvider, dsNavigationUseCaseProvider);
  }

  // Static so callers that already hold the concrete dependencies can call the module method
  // without a factory; the module is passed in as instance.
  public static LoanRepeaterUseCase provideLoanRepeaterUserCase(LoadRepeaterModule instance,
      ConfigUseCase configUseCase, CacheDataUseCase cacheDataUseCase,
      CompaniesUseCase companiesUseCase, SyncEventUseCase syncEventUseCase,
      AppSettingsUseCase appSettingsUseCase, LoanRepeaterHandler loanRepeaterHandler,
      DsNavigationUseCase dsNavigationUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // into the graph; otherwise the value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLoanRepeaterUserCase(configUseCase, cacheDataUseCase, companiesUseCase, syncEventUseCase, appSettingsUseCase, loanRepeaterHandler, dsNavigationUseCase));
  }
}
