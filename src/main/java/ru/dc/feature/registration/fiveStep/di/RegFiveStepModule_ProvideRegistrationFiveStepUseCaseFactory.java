/*
 * Produces RegFiveStepUseCase objects for Dagger by delegating to the
 * provideRegistrationFiveStepUseCase method of a RegFiveStepModule instance. The factory stores
 * that module together with ten providers covering the fifth-step handler, posting of fifth-step
 * data, the application and applications use cases, user, cache and settings storage,
 * confirmation, status navigation and fake data. Nothing is resolved when create or the
 * constructor runs. Each get call pulls one value from every provider and passes them, with the
 * module, to the static provideRegistrationFiveStepUseCase, which null-checks the module's result.
 */
package ru.dc.feature.registration.fiveStep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.registerFive.usecase.PostRegFiveDataUseCase;
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase;
import ru.dc.feature.registration.fiveStep.handler.RegFiveStepHandler;
import ru.dc.feature.registration.fiveStep.usecase.RegFiveStepUseCase;

public final class RegFiveStepModule_ProvideRegistrationFiveStepUseCaseFactory implements Factory<RegFiveStepUseCase> {
  /**
   * This is the module instance whose provider method does the actual construction. Unlike the
   * other fields it is a plain object rather than a Provider, so the same module serves every get
   * call.
   */
  private final RegFiveStepModule module;

  /**
   * Each provider below is queried once per get call, so a provider that is not scoped yields a
   * fresh dependency each time.
   */
  private final Provider<RegFiveStepHandler> regFiveStepHandlerProvider;

  private final Provider<PostRegFiveDataUseCase> postRegFiveDataUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ConfirmUseCase> confirmUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  public RegFiveStepModule_ProvideRegistrationFiveStepUseCaseFactory(RegFiveStepModule module,
      Provider<RegFiveStepHandler> regFiveStepHandlerProvider,
      Provider<PostRegFiveDataUseCase> postRegFiveDataUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    // The constructor only stores references and neither resolves the providers nor checks them
    // for null.
    this.module = module;
    this.regFiveStepHandlerProvider = regFiveStepHandlerProvider;
    this.postRegFiveDataUseCaseProvider = postRegFiveDataUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
  }

  @Override
  public RegFiveStepUseCase get() {
    // Arguments follow the module method's parameter order, and because the ten dependency types
    // all differ, a swapped pair would fail to compile instead of being miswired.
    return provideRegistrationFiveStepUseCase(module, regFiveStepHandlerProvider.get(), postRegFiveDataUseCaseProvider.get(), applicationsUseCaseProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), applicationUseCaseProvider.get(), confirmUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), appSettingsUseCaseProvider.get(), fakeDataUseCaseProvider.get());
  }

  /**
   * This static creation point only forwards to the constructor, so the module and providers
   * passed here are the ones every later get call uses.
   */
  public static RegFiveStepModule_ProvideRegistrationFiveStepUseCaseFactory create(
      RegFiveStepModule module, Provider<RegFiveStepHandler> regFiveStepHandlerProvider,
      Provider<PostRegFiveDataUseCase> postRegFiveDataUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    return new RegFiveStepModule_ProvideRegistrationFiveStepUseCaseFactory(module, regFiveStepHandlerProvider, postRegFiveDataUseCaseProvider, applicationsUseCaseProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, applicationUseCaseProvider, confirmUseCaseProvider, dsNavigationUseCaseProvider, appSettingsUseCaseProvider, fakeDataUseCaseProvider);
  }

  /**
   * This method can be called with ready-made dependencies, bypassing providers, but it still
   * needs the module instance because the provider method belongs to that instance.
   */
  public static RegFiveStepUseCase provideRegistrationFiveStepUseCase(RegFiveStepModule instance,
      RegFiveStepHandler regFiveStepHandler, PostRegFiveDataUseCase postRegFiveDataUseCase,
      ApplicationsUseCase applicationsUseCase, UserDataUseCase userDataUseCase,
      CacheDataUseCase cacheDataUseCase, ApplicationUseCase applicationUseCase,
      ConfirmUseCase confirmUseCase, DsNavigationUseCase dsNavigationUseCase,
      AppSettingsUseCase appSettingsUseCase, FakeDataUseCase fakeDataUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of passing
    // null into the graph, so the failure appears at construction time rather than later at first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationFiveStepUseCase(regFiveStepHandler, postRegFiveDataUseCase, applicationsUseCase, userDataUseCase, cacheDataUseCase, applicationUseCase, confirmUseCase, dsNavigationUseCase, appSettingsUseCase, fakeDataUseCase));
  }
}
