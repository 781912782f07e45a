/*
 * Lets Dagger obtain a MoreUseCase from the provideMoreUseCase method of a MoreModule instance,
 * feeding it user data and app settings read from two providers. The module object is fixed at
 * construction, while the providers are read again on every get(). Whether results are shared
 * therefore depends on what provideMoreUseCase returns.
 */
package ru.dc.feature.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.more.usecase.MoreUseCase;

public final class MoreModule_ProvideMoreUseCaseFactory implements Factory<MoreUseCase> {
  /**
   * Module instance whose method does the actual building; it is kept so get() can call it on
   * every request.
   */
  private final MoreModule module;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public MoreModule_ProvideMoreUseCaseFactory(MoreModule module,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public MoreUseCase get() {
    return provideMoreUseCase(module, userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static MoreModule_ProvideMoreUseCaseFactory create(MoreModule module,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new MoreModule_ProvideMoreUseCaseFactory(module, userDataUseCaseProvider, appSettingsUseCaseProvider);
  }

  public static MoreUseCase provideMoreUseCase(MoreModule instance,
      UserDataUseCase userDataUseCase, AppSettingsUseCase appSettingsUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // no null MoreUseCase reaches its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreUseCase(userDataUseCase, appSettingsUseCase));
  }
}
