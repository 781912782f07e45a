/*
 * Builds MainActivityUseCase for Dagger from five providers: a chat use case, cache-data,
 * user-data and app-settings use cases, and a BaseUrl. The constructor or create() stores the
 * providers. Each get() call pulls one value from every provider and passes them through
 * newInstance to the MainActivityUseCase constructor.
 */
package ru.dc.ui.mainActivity.usecase;

import com.ds.libs.contour_switcher.model.BaseUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.chat.usecase.ChatUseCase;

public final class MainActivityUseCase_Factory implements Factory<MainActivityUseCase> {
  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<BaseUrl> baseUrlProvider;

  public MainActivityUseCase_Factory(Provider<ChatUseCase> chatUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<BaseUrl> baseUrlProvider) {
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Asks every provider again on each invocation, so each call yields a new MainActivityUseCase.
   * Whether the five dependencies are shared between calls depends on the scope of the providers
   * passed in.
   */
  @Override
  public MainActivityUseCase get() {
    return newInstance(chatUseCaseProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), baseUrlProvider.get());
  }

  public static MainActivityUseCase_Factory create(Provider<ChatUseCase> chatUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<BaseUrl> baseUrlProvider) {
    return new MainActivityUseCase_Factory(chatUseCaseProvider, cacheDataUseCaseProvider, userDataUseCaseProvider, appSettingsUseCaseProvider, baseUrlProvider);
  }

  /**
   * Builds the use case from ready values without providers. The arguments come in the same order
   * that get() supplies them.
   */
  public static MainActivityUseCase newInstance(ChatUseCase cuc, CacheDataUseCase cduc,
      UserDataUseCase uduc, AppSettingsUseCase asuc, BaseUrl url) {
    return new MainActivityUseCase(cuc, cduc, uduc, asuc, url);
  }
}
