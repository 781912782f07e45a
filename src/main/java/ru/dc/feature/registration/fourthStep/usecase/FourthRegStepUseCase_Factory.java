/*
 * Builds FourthRegStepUseCase objects through direct constructor injection, taking seven
 * dependencies from Dagger providers. The constructor or create stores the providers. get resolves
 * all seven and passes them to newInstance, which invokes the FourthRegStepUseCase constructor.
 * FourthRegStepModule_ProvideFourthRegistrationStepUseCaseFactory also produces this type, but it
 * goes through a module method instead of calling the constructor.
 */
package ru.dc.feature.registration.fourthStep.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.registration.fourthStep.handler.FourthRegStepHandler;

public final class FourthRegStepUseCase_Factory implements Factory<FourthRegStepUseCase> {
  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  /**
   * Despite its name, this provider yields a DsResourceProviderContext, which the use case
   * constructor receives as its third argument, ahead of the handler.
   */
  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<FourthRegStepHandler> fourthRegStepHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  /**
   * Only assigns fields; no provider is called here, so building the factory creates no
   * dependency.
   */
  public FourthRegStepUseCase_Factory(Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<FourthRegStepHandler> fourthRegStepHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.fourthRegStepHandlerProvider = fourthRegStepHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public FourthRegStepUseCase get() {
    // Providers are resolved left to right on each call, and a new use case is constructed every
    // time. A provider that throws stops construction before newInstance runs.
    return newInstance(appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), contextProvider.get(), fourthRegStepHandlerProvider.get(), userDataUseCaseProvider.get(), copyLastApplicationUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static FourthRegStepUseCase_Factory create(
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<FourthRegStepHandler> fourthRegStepHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new FourthRegStepUseCase_Factory(appSettingsUseCaseProvider, dsNavigationUseCaseProvider, contextProvider, fourthRegStepHandlerProvider, userDataUseCaseProvider, copyLastApplicationUseCaseProvider, cacheDataUseCaseProvider);
  }

  /**
   * This order puts the resource context before the handler, while the module path passes the
   * handler first; keep this in mind when matching arguments between the two.
   */
  public static FourthRegStepUseCase newInstance(AppSettingsUseCase appSettingsUseCase,
      DsNavigationUseCase dsNavigationUseCase, DsResourceProviderContext context,
      FourthRegStepHandler fourthRegStepHandler, UserDataUseCase userDataUseCase,
      CopyLastApplicationUseCase copyLastApplicationUseCase, CacheDataUseCase cacheDataUseCase) {
    // The result is returned without any check, unlike the module path, which checks its result
    // with checkNotNullFromProvides.
    return new FourthRegStepUseCase(appSettingsUseCase, dsNavigationUseCase, context, fourthRegStepHandler, userDataUseCase, copyLastApplicationUseCase, cacheDataUseCase);
  }
}
