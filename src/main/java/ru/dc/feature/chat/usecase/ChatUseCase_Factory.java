/*
 * Builds ChatUseCase objects for Dagger from an AppSettingsUseCase and a UserDataUseCase, each
 * read from its own provider. get() resolves both and passes them to newInstance, which calls the
 * constructor. create() stores the providers in a new factory.
 */
package ru.dc.feature.chat.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;

public final class ChatUseCase_Factory implements Factory<ChatUseCase> {
  private final Provider<AppSettingsUseCase> appSettingsProvider;

  private final Provider<UserDataUseCase> userDataLocalProvider;

  public ChatUseCase_Factory(Provider<AppSettingsUseCase> appSettingsProvider,
      Provider<UserDataUseCase> userDataLocalProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.userDataLocalProvider = userDataLocalProvider;
  }

  @Override
  public ChatUseCase get() {
    // The app settings are resolved before the user data. The constructor takes them in that
    // order, and each call builds a new ChatUseCase.
    return newInstance(appSettingsProvider.get(), userDataLocalProvider.get());
  }

  public static ChatUseCase_Factory create(Provider<AppSettingsUseCase> appSettingsProvider,
      Provider<UserDataUseCase> userDataLocalProvider) {
    return new ChatUseCase_Factory(appSettingsProvider, userDataLocalProvider);
  }

  /**
   * Use this to build the use case directly from ready objects without going through providers.
   */
  public static ChatUseCase newInstance(AppSettingsUseCase appSettings,
      UserDataUseCase userDataLocal) {
    return new ChatUseCase(appSettings, userDataLocal);
  }
}
