/*
 * Supplies DsNavigationUseCase to Dagger by delegating to AppModule.provideDsNavigation with seven
 * use cases: last active agreement, applications, OfferWmpInfo, app settings, single application,
 * cache data and user data. The module instance is held directly, while each dependency is held as
 * a Provider and resolved only when get runs, so building the factory does not build the use
 * cases. create and the public constructor only store their arguments. The static
 * provideDsNavigation is the one place that calls the module and rejects a null result.
 */
package ru.dc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;

public final class AppModule_ProvideDsNavigationFactory implements Factory<DsNavigationUseCase> {
  /**
   * The module whose provideDsNavigation method does the actual construction; the same instance
   * serves every get call.
   */
  private final AppModule module;

  /**
   * Each Provider field below is resolved once per get call, in the order in which the fields are
   * declared.
   */
  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  /**
   * Arguments are stored as given without null checks; a null provider fails only later, when get
   * calls it.
   */
  public AppModule_ProvideDsNavigationFactory(AppModule module,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.offerWmpInfoUseCaseProvider = offerWmpInfoUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public DsNavigationUseCase get() {
    // Java evaluates these arguments left to right, so the seven providers are resolved in field
    // order before the module method runs, and if one throws, the later ones are not asked.
    // Nothing is memoised here, so whether two get calls yield the same DsNavigationUseCase
    // depends on the providers and on the module method.
    return provideDsNavigation(module, lastActiveAgreementUseCaseProvider.get(), applicationsUseCaseProvider.get(), offerWmpInfoUseCaseProvider.get(), appSettingsUseCaseProvider.get(), applicationUseCaseProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static AppModule_ProvideDsNavigationFactory create(AppModule module,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new AppModule_ProvideDsNavigationFactory(module, lastActiveAgreementUseCaseProvider, applicationsUseCaseProvider, offerWmpInfoUseCaseProvider, appSettingsUseCaseProvider, applicationUseCaseProvider, cacheDataUseCaseProvider, userDataUseCaseProvider);
  }

  /**
   * Lets callers that hold concrete use cases, rather than providers, reach the module method
   * through the same null check.
   */
  public static DsNavigationUseCase provideDsNavigation(AppModule instance,
      LastActiveAgreementUseCase lastActiveAgreementUseCase,
      ApplicationsUseCase applicationsUseCase, OfferWmpInfoUseCase offerWmpInfoUseCase,
      AppSettingsUseCase appSettingsUseCase, ApplicationUseCase applicationUseCase,
      CacheDataUseCase cacheDataUseCase, UserDataUseCase userDataUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDsNavigation(lastActiveAgreementUseCase, applicationsUseCase, offerWmpInfoUseCase, appSettingsUseCase, applicationUseCase, cacheDataUseCase, userDataUseCase));
  }
}
