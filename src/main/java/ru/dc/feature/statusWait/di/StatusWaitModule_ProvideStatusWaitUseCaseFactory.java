/*
 * Adapts StatusWaitModule's provideStatusWaitUseCase method to Dagger's Factory interface. The
 * factory keeps the module instance and seven providers. Each get call pulls one value from every
 * provider in a fixed order and passes them, with the module, to the static
 * provideStatusWaitUseCase. That method calls the module and rejects a null result. create and the
 * constructor are interchangeable ways to build the factory.
 */
package ru.dc.feature.statusWait.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler;
import ru.dc.feature.commonFeature.correction.handler.CorrectionHandler;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.statusWait.repository.StatusWaitRepository;
import ru.dc.feature.statusWait.usecase.StatusWaitUseCase;

public final class StatusWaitModule_ProvideStatusWaitUseCaseFactory implements Factory<StatusWaitUseCase> {
  /**
   * The module instance is kept because provideStatusWaitUseCase is an instance method on it, not
   * a static one.
   */
  private final StatusWaitModule module;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<CorrectionHandler> correctionHandlerProvider;

  private final Provider<ApplicationHandler> applicationHandlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<StatusWaitRepository> statusWaitRepositoryProvider;

  public StatusWaitModule_ProvideStatusWaitUseCaseFactory(StatusWaitModule module,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CorrectionHandler> correctionHandlerProvider,
      Provider<ApplicationHandler> applicationHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<StatusWaitRepository> statusWaitRepositoryProvider) {
    this.module = module;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.correctionHandlerProvider = correctionHandlerProvider;
    this.applicationHandlerProvider = applicationHandlerProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.statusWaitRepositoryProvider = statusWaitRepositoryProvider;
  }

  @Override
  public StatusWaitUseCase get() {
    // Each call fetches all seven dependencies anew and calls the module method, so this factory
    // does no caching of its own. Whether the same use case comes back depends on the scope Dagger
    // applies around it.
    return provideStatusWaitUseCase(module, userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), correctionHandlerProvider.get(), applicationHandlerProvider.get(), appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), statusWaitRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it returns a new factory on
   * every call.
   */
  public static StatusWaitModule_ProvideStatusWaitUseCaseFactory create(StatusWaitModule module,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CorrectionHandler> correctionHandlerProvider,
      Provider<ApplicationHandler> applicationHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<StatusWaitRepository> statusWaitRepositoryProvider) {
    return new StatusWaitModule_ProvideStatusWaitUseCaseFactory(module, userDataUseCaseProvider, cacheDataUseCaseProvider, correctionHandlerProvider, applicationHandlerProvider, appSettingsUseCaseProvider, dsNavigationUseCaseProvider, statusWaitRepositoryProvider);
  }

  /**
   * Public and static so that code holding concrete values can build the use case without a
   * factory. The argument order must match the parameters of the module method.
   */
  public static StatusWaitUseCase provideStatusWaitUseCase(StatusWaitModule instance,
      UserDataUseCase userDataUseCase, CacheDataUseCase cacheDataUseCase,
      CorrectionHandler correctionHandler, ApplicationHandler applicationHandler,
      AppSettingsUseCase appSettingsUseCase, DsNavigationUseCase dsNavigationUseCase,
      StatusWaitRepository statusWaitRepository) {
    // checkNotNullFromProvides throws if the module method returns null, since a Provides binding
    // may not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusWaitUseCase(userDataUseCase, cacheDataUseCase, correctionHandler, applicationHandler, appSettingsUseCase, dsNavigationUseCase, statusWaitRepository));
  }
}
