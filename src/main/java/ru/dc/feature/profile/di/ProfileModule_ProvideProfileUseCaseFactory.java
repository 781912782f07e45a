/*
 * Supplies ProfileUseCase for Dagger by calling ProfileModule.provideProfileUseCase instead of a
 * constructor. The factory holds the module object plus providers for UserDataUseCase,
 * CacheDataUseCase and AppSettingsUseCase. get resolves the three providers and passes them, with
 * the module, to the static provideProfileUseCase. That method calls the module and null-checks
 * its result. create builds a new factory for each call.
 */
package ru.dc.feature.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.profile.usecase.ProfileUseCase;

public final class ProfileModule_ProvideProfileUseCaseFactory implements Factory<ProfileUseCase> {
  /**
   * The module object is kept because provideProfileUseCase on ProfileModule is an instance method
   * and needs a receiver.
   */
  private final ProfileModule module;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public ProfileModule_ProvideProfileUseCaseFactory(ProfileModule module,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public ProfileUseCase get() {
    // Arguments follow the module method's parameter order: user data, then cache, then app
    // settings. The providers are re-read on every call.
    return provideProfileUseCase(module, userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static ProfileModule_ProvideProfileUseCaseFactory create(ProfileModule module,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new ProfileModule_ProvideProfileUseCaseFactory(module, userDataUseCaseProvider, cacheDataUseCaseProvider, appSettingsUseCaseProvider);
  }

  public static ProfileUseCase provideProfileUseCase(ProfileModule instance,
      UserDataUseCase userDataUseCase, CacheDataUseCase cacheDataUseCase,
      AppSettingsUseCase appSettingsUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws here, so no null
    // ProfileUseCase enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileUseCase(userDataUseCase, cacheDataUseCase, appSettingsUseCase));
  }
}
