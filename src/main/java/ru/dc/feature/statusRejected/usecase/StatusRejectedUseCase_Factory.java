/*
 * Builds StatusRejectedUseCase for Dagger by calling its constructor directly, with no module in
 * between. Six providers are stored at construction, and get resolves each once and forwards the
 * results to newInstance. The parameter order, DsNavigationUseCase first and BaseUrl last, follows
 * the use case constructor. It differs from the module method behind
 * StatusRejectedModel_ProvideStatusRejectedUseCaseFactory, which also yields
 * StatusRejectedUseCase.
 */
package ru.dc.feature.statusRejected.usecase;

import com.ds.libs.contour_switcher.model.BaseUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.encryptData.EncryptDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;

public final class StatusRejectedUseCase_Factory implements Factory<StatusRejectedUseCase> {
  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<EncryptDataUseCase> encryptDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  /**
   * BaseUrl is held as a provider like the use cases, so it is read only when get runs, not when
   * the factory is created.
   */
  private final Provider<BaseUrl> baseUrlProvider;

  public StatusRejectedUseCase_Factory(Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider, Provider<BaseUrl> baseUrlProvider) {
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.encryptDataUseCaseProvider = encryptDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public StatusRejectedUseCase get() {
    // Each call builds a new use case with nothing cached, so whether dependencies are shared
    // between results depends only on the providers passed in.
    return newInstance(dsNavigationUseCaseProvider.get(), encryptDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), baseUrlProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static StatusRejectedUseCase_Factory create(
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<EncryptDataUseCase> encryptDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider, Provider<BaseUrl> baseUrlProvider) {
    return new StatusRejectedUseCase_Factory(dsNavigationUseCaseProvider, encryptDataUseCaseProvider, appSettingsUseCaseProvider, cacheDataUseCaseProvider, userDataUseCaseProvider, baseUrlProvider);
  }

  /**
   * A constructor call cannot yield null, so this path has no null check, unlike the module route.
   */
  public static StatusRejectedUseCase newInstance(DsNavigationUseCase dsNavigationUseCase,
      EncryptDataUseCase encryptDataUseCase, AppSettingsUseCase appSettingsUseCase,
      CacheDataUseCase cacheDataUseCase, UserDataUseCase userDataUseCase, BaseUrl baseUrl) {
    return new StatusRejectedUseCase(dsNavigationUseCase, encryptDataUseCase, appSettingsUseCase, cacheDataUseCase, userDataUseCase, baseUrl);
  }
}
