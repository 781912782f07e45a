package ru.dc.feature.statusWait.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.handler.ApplicationHandler;
import ru.dc.feature.commonFeature.correction.handler.CorrectionHandler;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.statusWait.repository.StatusWaitRepository;

/**
 * Builds StatusWaitUseCase through its constructor for Dagger. The factory holds seven providers,
 * one per constructor parameter. get asks each provider for a value and hands them to newInstance,
 * which calls the constructor in the same order. Unlike the module-based factory for the same
 * type, no module or null check is involved, because a constructor cannot return null.
 */
public final class StatusWaitUseCase_Factory implements Factory<StatusWaitUseCase> {
  /**
   * The provider fields are read only in get. Holding providers rather than values lets each
   * dependency be resolved at call time under its own scope.
   */
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<CorrectionHandler> correctionHandlerProvider;

  private final Provider<ApplicationHandler> applicationHandlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<StatusWaitRepository> statusWaitRepositoryProvider;

  public StatusWaitUseCase_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CorrectionHandler> correctionHandlerProvider,
      Provider<ApplicationHandler> applicationHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<StatusWaitRepository> statusWaitRepositoryProvider) {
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
    // Builds a new use case on every call. Java evaluates the seven provider calls left to right,
    // so any dependency whose creation has side effects is created in the listed order.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), correctionHandlerProvider.get(), applicationHandlerProvider.get(), appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), statusWaitRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory wrapping the given providers, which is equivalent to calling the
   * constructor.
   */
  public static StatusWaitUseCase_Factory create(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CorrectionHandler> correctionHandlerProvider,
      Provider<ApplicationHandler> applicationHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<StatusWaitRepository> statusWaitRepositoryProvider) {
    return new StatusWaitUseCase_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, correctionHandlerProvider, applicationHandlerProvider, appSettingsUseCaseProvider, dsNavigationUseCaseProvider, statusWaitRepositoryProvider);
  }

  /**
   * Static so that code holding concrete dependencies can build a use case without a factory. The
   * arguments pass straight through to the constructor, so any change to its parameter list must
   * be mirrored here and in get.
   */
  public static StatusWaitUseCase newInstance(UserDataUseCase userDataUseCase,
      CacheDataUseCase cacheDataUseCase, CorrectionHandler correctionHandler,
      ApplicationHandler applicationHandler, AppSettingsUseCase appSettingsUseCase,
      DsNavigationUseCase dsNavigationUseCase, StatusWaitRepository statusWaitRepository) {
    return new StatusWaitUseCase(userDataUseCase, cacheDataUseCase, correctionHandler, applicationHandler, appSettingsUseCase, dsNavigationUseCase, statusWaitRepository);
  }
}
