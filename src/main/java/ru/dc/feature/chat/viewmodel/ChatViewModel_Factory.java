/*
 * Builds ChatViewModel objects for Dagger from a ChatUseCase and an AppSettingsUseCase, each taken
 * from its own provider. get() resolves both and hands them to newInstance, which runs the
 * constructor. AppSettingsUseCase is requested here directly and also by ChatUseCase_Factory, so
 * the view model and its use case each receive one.
 */
package ru.dc.feature.chat.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.feature.chat.usecase.ChatUseCase;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsProvider;

  public ChatViewModel_Factory(Provider<ChatUseCase> chatUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ChatViewModel get() {
    // Each call asks both providers again and returns a new view model, with no caching here.
    return newInstance(chatUseCaseProvider.get(), appSettingsProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatUseCase> chatUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsProvider) {
    return new ChatViewModel_Factory(chatUseCaseProvider, appSettingsProvider);
  }

  public static ChatViewModel newInstance(ChatUseCase chatUseCase,
      AppSettingsUseCase appSettings) {
    return new ChatViewModel(chatUseCase, appSettings);
  }
}
