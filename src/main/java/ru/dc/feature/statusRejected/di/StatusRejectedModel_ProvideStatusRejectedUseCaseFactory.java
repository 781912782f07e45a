/*
 * Turns the provideStatusRejectedUseCase method of a StatusRejectedModel module instance into a
 * Dagger factory for StatusRejectedUseCase. The factory keeps the module object plus six
 * dependency providers. get resolves each provider once, in order, and passes the values and the
 * module to the static helper. The helper calls the module method and rejects a null result.
 * Because the module method decides how the use case is built, any logic in it runs again on every
 * get call.
 */
package ru.dc.feature.statusRejected.di;

import com.ds.libs.contour_switcher.model.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.encryptData.EncryptDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.statusRejected.usecase.StatusRejectedUseCase;

public final class StatusRejectedModel_ProvideStatusRejectedUseCaseFactory implements Factory<StatusRejectedUseCase> {
  /**
   * The module is held as a plain instance rather than a provider because the static helper calls
   * provideStatusRejectedUseCase as an instance method on it.
   */
  private final StatusRejectedModel module;

  private final Provider<BaseUrl> baseUrlProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<EncryptDataUseCase> encryptDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  public StatusRejectedModel_ProvideStatusRejectedUseCaseFactory(StatusRejectedModel module,
      Provider<BaseUrl> baseUrlProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.encryptDataUseCaseProvider = encryptDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
  }

  @Override
  public StatusRejectedUseCase get() {
    // Dependencies are resolved in the order of the module method's parameters, BaseUrl first.
    // This differs from the order used by the StatusRejectedUseCase constructor.
    return provideStatusRejectedUseCase(module, baseUrlProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), encryptDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), dsNavigationUseCaseProvider.get());
  }

  public static StatusRejectedModel_ProvideStatusRejectedUseCaseFactory create(
      StatusRejectedModel module, Provider<BaseUrl> baseUrlProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    return new StatusRejectedModel_ProvideStatusRejectedUseCaseFactory(module, baseUrlProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, encryptDataUseCaseProvider, appSettingsUseCaseProvider, dsNavigationUseCaseProvider);
  }

  /**
   * Static, so a caller that holds the module and the resolved dependencies can call the module
   * method directly and still get the null check.
   */
  public static StatusRejectedUseCase provideStatusRejectedUseCase(StatusRejectedModel instance,
      BaseUrl baseUrl, UserDataUseCase userDataUseCase, CacheDataUseCase cacheDataUseCase,
      EncryptDataUseCase encryptDataUseCase, AppSettingsUseCase appSettingsUseCase,
      DsNavigationUseCase dsNavigationUseCase) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // reaches callers of get.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusRejectedUseCase(baseUrl, userDataUseCase, cacheDataUseCase, encryptDataUseCase, appSettingsUseCase, dsNavigationUseCase));
  }
}
