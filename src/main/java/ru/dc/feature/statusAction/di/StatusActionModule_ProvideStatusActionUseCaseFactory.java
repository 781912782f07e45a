/*
 * Wraps the instance method provideStatusActionUseCase of StatusActionModule as a Factory for
 * StatusActionUseCase. The factory keeps the module object plus six providers: ConfigUseCase,
 * OfferWmpUseCase, UserDataUseCase, OfferWmpInfoUseCase, DsNavigationUseCase and
 * AppSettingsUseCase. get resolves the six in that order and passes them, with the module, to the
 * static provideStatusActionUseCase, which calls the module and rejects a null result.
 */
package ru.dc.feature.statusAction.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;
import ru.dc.feature.statusAction.usecase.StatusActionUseCase;

public final class StatusActionModule_ProvideStatusActionUseCaseFactory implements Factory<StatusActionUseCase> {
  /**
   * Kept so that the module's non-static provide method can be called on every get.
   */
  private final StatusActionModule module;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<OfferWmpUseCase> offerWmpUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  /**
   * Only stores references. No provider is asked for a value until get runs, so building this
   * factory does not create any dependency.
   */
  public StatusActionModule_ProvideStatusActionUseCaseFactory(StatusActionModule module,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.configUseCaseProvider = configUseCaseProvider;
    this.offerWmpUseCaseProvider = offerWmpUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.offerWmpInfoUseCaseProvider = offerWmpInfoUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public StatusActionUseCase get() {
    // All six providers are resolved before the module method runs. If any one of them throws, no
    // StatusActionUseCase is built. The argument order follows the module method's parameter list.
    return provideStatusActionUseCase(module, configUseCaseProvider.get(), offerWmpUseCaseProvider.get(), userDataUseCaseProvider.get(), offerWmpInfoUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  /**
   * Takes the same arguments as the constructor with no checks, so a null provider only fails
   * later, inside get.
   */
  public static StatusActionModule_ProvideStatusActionUseCaseFactory create(
      StatusActionModule module, Provider<ConfigUseCase> configUseCaseProvider,
      Provider<OfferWmpUseCase> offerWmpUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new StatusActionModule_ProvideStatusActionUseCaseFactory(module, configUseCaseProvider, offerWmpUseCaseProvider, userDataUseCaseProvider, offerWmpInfoUseCaseProvider, dsNavigationUseCaseProvider, appSettingsUseCaseProvider);
  }

  public static StatusActionUseCase provideStatusActionUseCase(StatusActionModule instance,
      ConfigUseCase configUseCase, OfferWmpUseCase offerWmpUseCase,
      UserDataUseCase userDataUseCase, OfferWmpInfoUseCase offerWmpInfoUseCase,
      DsNavigationUseCase dsNavigationUseCase, AppSettingsUseCase appSettingsUseCase) {
    // checkNotNullFromProvides turns a null from the module method into an exception, so callers
    // never receive a null StatusActionUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusActionUseCase(configUseCase, offerWmpUseCase, userDataUseCase, offerWmpInfoUseCase, dsNavigationUseCase, appSettingsUseCase));
  }
}
