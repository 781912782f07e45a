/*
 * Builds StatusActionUseCase objects for Dagger from six dependency providers. The constructor or
 * the static create method stores the providers. Each call to get then resolves every provider
 * once and passes the six results to newInstance, which calls the use case constructor. Nothing is
 * cached here, so two get calls yield two distinct use case objects. Whether the dependencies
 * themselves are shared depends on the providers passed in.
 */
package ru.dc.feature.statusAction.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;

public final class StatusActionUseCase_Factory implements Factory<StatusActionUseCase> {
  /**
   * The provider fields are read only in get, so the factory holds no resolved dependencies and
   * can be created before any of them exists.
   */
  private final Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider;

  private final Provider<OfferWmpUseCase> offerWmpUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public StatusActionUseCase_Factory(Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.offerWmpInfoUseCaseProvider = offerWmpInfoUseCaseProvider;
    this.offerWmpUseCaseProvider = offerWmpUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public StatusActionUseCase get() {
    // Providers are resolved left to right in the use case constructor's parameter order, and a
    // provider that throws stops construction before newInstance runs.
    return newInstance(offerWmpInfoUseCaseProvider.get(), offerWmpUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), userDataUseCaseProvider.get(), configUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory on every
   * call.
   */
  public static StatusActionUseCase_Factory create(
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new StatusActionUseCase_Factory(offerWmpInfoUseCaseProvider, offerWmpUseCaseProvider, dsNavigationUseCaseProvider, userDataUseCaseProvider, configUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the use case directly, without
   * going through the providers.
   */
  public static StatusActionUseCase newInstance(OfferWmpInfoUseCase offerWmpInfoUseCase,
      OfferWmpUseCase offerWmpUseCase, DsNavigationUseCase dsNavigationUseCase,
      UserDataUseCase userDataUseCase, ConfigUseCase configUseCase,
      AppSettingsUseCase appSettingsUseCase) {
    return new StatusActionUseCase(offerWmpInfoUseCase, offerWmpUseCase, dsNavigationUseCase, userDataUseCase, configUseCase, appSettingsUseCase);
  }
}
