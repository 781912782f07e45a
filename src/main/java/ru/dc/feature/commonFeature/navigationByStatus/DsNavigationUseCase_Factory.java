/*
 * Builds DsNavigationUseCase objects for Dagger from seven use-case dependencies. The constructor
 * and create store one Provider per dependency. Each get call resolves every provider in a fixed
 * order and passes the values to newInstance, which runs the DsNavigationUseCase constructor.
 * Whether those values are shared or freshly made depends on how each provider is scoped, not on
 * this class, but get itself always builds a new DsNavigationUseCase.
 */
package ru.dc.feature.commonFeature.navigationByStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;

/**
 * Implements Dagger's Factory so a DsNavigationUseCase can be requested through get.
 */
public final class DsNavigationUseCase_Factory implements Factory<DsNavigationUseCase> {
  /**
   * Providers are stored instead of resolved values, so no dependency is created until get runs.
   */
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  /**
   * Each provider is stored as given; a null provider is only noticed when get calls it and throws
   * NullPointerException.
   */
  public DsNavigationUseCase_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.offerWmpInfoUseCaseProvider = offerWmpInfoUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
  }

  @Override
  public DsNavigationUseCase get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later providers
    // are never called and no use case is built.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), applicationUseCaseProvider.get(), appSettingsUseCaseProvider.get(), offerWmpInfoUseCaseProvider.get(), applicationsUseCaseProvider.get(), lastActiveAgreementUseCaseProvider.get());
  }

  /**
   * Static route to the constructor with the same seven providers.
   */
  public static DsNavigationUseCase_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider) {
    return new DsNavigationUseCase_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, applicationUseCaseProvider, appSettingsUseCaseProvider, offerWmpInfoUseCaseProvider, applicationsUseCaseProvider, lastActiveAgreementUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the use case without providers; get
   * goes through here, so both routes construct it the same way.
   */
  public static DsNavigationUseCase newInstance(UserDataUseCase userDataUseCase,
      CacheDataUseCase cacheDataUseCase, ApplicationUseCase applicationUseCase,
      AppSettingsUseCase appSettingsUseCase, OfferWmpInfoUseCase offerWmpInfoUseCase,
      ApplicationsUseCase applicationsUseCase,
      LastActiveAgreementUseCase lastActiveAgreementUseCase) {
    return new DsNavigationUseCase(userDataUseCase, cacheDataUseCase, applicationUseCase, appSettingsUseCase, offerWmpInfoUseCase, applicationsUseCase, lastActiveAgreementUseCase);
  }
}
