/*
 * Assembles RegFiveStepUseCase objects from ten dependency providers: the step-five handler, the
 * post-registration-five data use case, the application and applications use cases, and the user
 * data, app settings, cache data, confirmation, status navigation and fake data use cases. The
 * providers are captured once through create() or the constructor and left untouched afterwards.
 * Each get() call resolves all ten in turn and forwards them to newInstance, which invokes the
 * RegFiveStepUseCase constructor with the same argument order.
 */
package ru.dc.feature.registration.fiveStep.usecase;

import dagger.internal.Factory;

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

public final class RegFiveStepUseCase_Factory implements Factory<RegFiveStepUseCase> {
  /**
   * Typed by the RegFiveStepHandler interface, so the concrete handler supplied here is decided by
   * whichever binding backs this provider.
   */
  private final Provider<RegFiveStepHandler> regFiveStepHandlerProvider;

  private final Provider<PostRegFiveDataUseCase> postRegFiveDataUseCaseProvider;

  /**
   * ApplicationUseCase and ApplicationsUseCase are distinct types despite their near-identical
   * names, so these two providers cannot be swapped.
   */
  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ConfirmUseCase> confirmUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  /**
   * FakeDataUseCase is resolved like every other dependency on each get(); this factory applies no
   * condition on when it is supplied.
   */
  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  public RegFiveStepUseCase_Factory(Provider<RegFiveStepHandler> regFiveStepHandlerProvider,
      Provider<PostRegFiveDataUseCase> postRegFiveDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    this.regFiveStepHandlerProvider = regFiveStepHandlerProvider;
    this.postRegFiveDataUseCaseProvider = postRegFiveDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
  }

  @Override
  public RegFiveStepUseCase get() {
    // Nothing is cached here: every call queries all ten providers and returns a newly constructed
    // use case, so callers receive a separate use case per call.
    return newInstance(regFiveStepHandlerProvider.get(), postRegFiveDataUseCaseProvider.get(), applicationUseCaseProvider.get(), applicationsUseCaseProvider.get(), userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), cacheDataUseCaseProvider.get(), confirmUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), fakeDataUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with no validation, so a null provider only surfaces as
   * a NullPointerException when get() is called.
   */
  public static RegFiveStepUseCase_Factory create(
      Provider<RegFiveStepHandler> regFiveStepHandlerProvider,
      Provider<PostRegFiveDataUseCase> postRegFiveDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    return new RegFiveStepUseCase_Factory(regFiveStepHandlerProvider, postRegFiveDataUseCaseProvider, applicationUseCaseProvider, applicationsUseCaseProvider, userDataUseCaseProvider, appSettingsUseCaseProvider, cacheDataUseCaseProvider, confirmUseCaseProvider, dsNavigationUseCaseProvider, fakeDataUseCaseProvider);
  }

  /**
   * Bypasses the providers entirely, so callers that already hold the ten dependencies can build
   * the use case directly. Parameters are positional and must follow the constructor's order, with
   * the handler first and the fake data use case last.
   */
  public static RegFiveStepUseCase newInstance(RegFiveStepHandler regFiveStepHandler,
      PostRegFiveDataUseCase postRegFiveDataUseCase, ApplicationUseCase applicationUseCase,
      ApplicationsUseCase applicationsUseCase, UserDataUseCase userDataUseCase,
      AppSettingsUseCase appSettingsUseCase, CacheDataUseCase cacheDataUseCase,
      ConfirmUseCase confirmUseCase, DsNavigationUseCase dsNavigationUseCase,
      FakeDataUseCase fakeDataUseCase) {
    return new RegFiveStepUseCase(regFiveStepHandler, postRegFiveDataUseCase, applicationUseCase, applicationsUseCase, userDataUseCase, appSettingsUseCase, cacheDataUseCase, confirmUseCase, dsNavigationUseCase, fakeDataUseCase);
  }
}
