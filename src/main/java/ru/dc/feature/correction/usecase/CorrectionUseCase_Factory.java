/*
 * Builds CorrectionUseCase from six collaborators: user data, cache data, a correction handler,
 * app settings, the application use case and DsNavigationUseCase. The constructor and create()
 * store the providers without resolving them. Each get() asks every provider for an instance, left
 * to right in declaration order, and passes the results to newInstance, which calls the
 * CorrectionUseCase constructor with arguments in that same order.
 */
package ru.dc.feature.correction.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.correction.handler.CorrectionHandler;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;

public final class CorrectionUseCase_Factory implements Factory<CorrectionUseCase> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<CorrectionHandler> correctionHandlerProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  /**
   * The six providers arrive in field order. Each has a distinct type parameter, so passing two of
   * them in swapped positions is rejected at compile time rather than wiring the wrong dependency.
   */
  public CorrectionUseCase_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CorrectionHandler> correctionHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.correctionHandlerProvider = correctionHandlerProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
  }

  @Override
  public CorrectionUseCase get() {
    // If any provider's get() throws, the exception propagates before the use case is constructed,
    // and providers later in the argument list are never called.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), correctionHandlerProvider.get(), appSettingsUseCaseProvider.get(), applicationUseCaseProvider.get(), dsNavigationUseCaseProvider.get());
  }

  public static CorrectionUseCase_Factory create(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CorrectionHandler> correctionHandlerProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    return new CorrectionUseCase_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, correctionHandlerProvider, appSettingsUseCaseProvider, applicationUseCaseProvider, dsNavigationUseCaseProvider);
  }

  /**
   * Static path that skips the providers when all six dependencies are already at hand. The
   * parameter order must match the CorrectionUseCase constructor.
   */
  public static CorrectionUseCase newInstance(UserDataUseCase uduc, CacheDataUseCase cduc,
      CorrectionHandler correctionHandler, AppSettingsUseCase asuc, ApplicationUseCase auc,
      DsNavigationUseCase dnuc) {
    return new CorrectionUseCase(uduc, cduc, correctionHandler, asuc, auc, dnuc);
  }
}
