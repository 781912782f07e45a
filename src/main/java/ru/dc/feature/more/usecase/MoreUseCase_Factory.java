/*
 * Builds MoreUseCase by calling its constructor directly with a UserDataUseCase and an
 * AppSettingsUseCase taken from providers. This differs from MoreModule_ProvideMoreUseCaseFactory,
 * which goes through a module method instead.
 */
package ru.dc.feature.more.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;

public final class MoreUseCase_Factory implements Factory<MoreUseCase> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public MoreUseCase_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public MoreUseCase get() {
    // Both providers are read on every call, user data first, and a new MoreUseCase is constructed
    // each time; nothing is cached here.
    return newInstance(userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static MoreUseCase_Factory create(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new MoreUseCase_Factory(userDataUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand.
   */
  public static MoreUseCase newInstance(UserDataUseCase userDataUseCase,
      AppSettingsUseCase appSettingsUseCase) {
    return new MoreUseCase(userDataUseCase, appSettingsUseCase);
  }
}
