/*
 * Builds ProfileUseCase directly through its constructor, using providers for UserDataUseCase,
 * AppSettingsUseCase and CacheDataUseCase. get resolves each provider and then calls newInstance.
 * create wraps the providers in a new factory.
 */
package ru.dc.feature.profile.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;

public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ProfileUseCase_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The constructor takes app settings second and cache third. This is the reverse of the order
    // used by ProfileModule_ProvideProfileUseCaseFactory when it calls the module method.
    return newInstance(userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static ProfileUseCase_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ProfileUseCase_Factory(userDataUseCaseProvider, appSettingsUseCaseProvider, cacheDataUseCaseProvider);
  }

  /**
   * No null check wraps this result, unlike the module path, because a constructor call cannot
   * yield null.
   */
  public static ProfileUseCase newInstance(UserDataUseCase userDataUseCase,
      AppSettingsUseCase appSettingsUseCase, CacheDataUseCase cacheDataUseCase) {
    return new ProfileUseCase(userDataUseCase, appSettingsUseCase, cacheDataUseCase);
  }
}
