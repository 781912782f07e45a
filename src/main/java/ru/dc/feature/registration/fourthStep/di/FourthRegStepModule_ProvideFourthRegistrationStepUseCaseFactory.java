/*
 * Supplies FourthRegStepUseCase instances to Dagger by calling
 * provideFourthRegistrationStepUseCase on a FourthRegStepModule instance. The factory is built
 * through create or the constructor with the module and seven dependency providers. Each get
 * resolves all seven providers and passes their values, together with the module, to the static
 * provide method. That static method can also be called directly with already-resolved values, and
 * it rejects a null result from the module.
 */
package ru.dc.feature.registration.fourthStep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.registration.fourthStep.handler.FourthRegStepHandler;
import ru.dc.feature.registration.fourthStep.usecase.FourthRegStepUseCase;

public final class FourthRegStepModule_ProvideFourthRegistrationStepUseCaseFactory implements Factory<FourthRegStepUseCase> {
  /**
   * Module whose method builds the use case; it is kept for the factory's whole lifetime and is
   * the receiver on every get.
   */
  private final FourthRegStepModule module;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<FourthRegStepHandler> fourthRegStepHandlerProvider;

  private final Provider<DsResourceProviderContext> dsResourceProviderContextProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  /**
   * Only stores the module and providers without resolving any of them, so no dependency is
   * created until get is called.
   */
  public FourthRegStepModule_ProvideFourthRegistrationStepUseCaseFactory(FourthRegStepModule module,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<FourthRegStepHandler> fourthRegStepHandlerProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.fourthRegStepHandlerProvider = fourthRegStepHandlerProvider;
    this.dsResourceProviderContextProvider = dsResourceProviderContextProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the listed order on
   * every call. Whether each one returns a shared or a new object depends on how that provider is
   * bound, not on this factory.
   */
  @Override
  public FourthRegStepUseCase get() {
    return provideFourthRegistrationStepUseCase(module, appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), fourthRegStepHandlerProvider.get(), dsResourceProviderContextProvider.get(), userDataUseCaseProvider.get(), copyLastApplicationUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it passes its arguments through without checking them.
   */
  public static FourthRegStepModule_ProvideFourthRegistrationStepUseCaseFactory create(
      FourthRegStepModule module, Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<FourthRegStepHandler> fourthRegStepHandlerProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new FourthRegStepModule_ProvideFourthRegistrationStepUseCaseFactory(module, appSettingsUseCaseProvider, dsNavigationUseCaseProvider, fourthRegStepHandlerProvider, dsResourceProviderContextProvider, userDataUseCaseProvider, copyLastApplicationUseCaseProvider, cacheDataUseCaseProvider);
  }

  /**
   * The module method receives the handler before the resource context, which is the reverse of
   * the order in FourthRegStepUseCase_Factory.newInstance, so match arguments by type when
   * changing either signature.
   */
  public static FourthRegStepUseCase provideFourthRegistrationStepUseCase(
      FourthRegStepModule instance, AppSettingsUseCase appSettingsUseCase,
      DsNavigationUseCase dsNavigationUseCase, FourthRegStepHandler fourthRegStepHandler,
      DsResourceProviderContext dsResourceProviderContext, UserDataUseCase userDataUseCase,
      CopyLastApplicationUseCase copyLastApplicationUseCase, CacheDataUseCase cacheDataUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches the places it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideFourthRegistrationStepUseCase(appSettingsUseCase, dsNavigationUseCase, fourthRegStepHandler, dsResourceProviderContext, userDataUseCase, copyLastApplicationUseCase, cacheDataUseCase));
  }
}
