/*
 * Supplies MainActivityUseCase to Dagger by delegating to the module's provideMainActivityUseCase
 * binding. get() resolves five providers in a fixed order: chat, cache data, user data, app
 * settings, then base URL. It then passes their values, together with the stored module, to the
 * static provideMainActivityUseCase. That static method also serves callers that already hold
 * every dependency. The module object is fixed at construction, so every use case comes from the
 * same module instance.
 */
package ru.dc.ui.mainActivity.di;

import com.ds.libs.contour_switcher.model.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.chat.usecase.ChatUseCase;
import ru.dc.ui.mainActivity.usecase.MainActivityUseCase;

public final class MainActivityModule_ProvideMainActivityUseCaseFactory implements Factory<MainActivityUseCase> {
  /**
   * Module whose provideMainActivityUseCase method actually builds the result. It is held for the
   * factory's lifetime rather than recreated on each call.
   */
  private final MainActivityModule module;

  private final Provider<ChatUseCase> chatUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<BaseUrl> baseUrlProvider;

  public MainActivityModule_ProvideMainActivityUseCaseFactory(MainActivityModule module,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<BaseUrl> baseUrlProvider) {
    this.module = module;
    this.chatUseCaseProvider = chatUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MainActivityUseCase get() {
    // The module method is invoked again on every get(), so any sharing of the use case depends on
    // scoping outside this factory.
    return provideMainActivityUseCase(module, chatUseCaseProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), baseUrlProvider.get());
  }

  public static MainActivityModule_ProvideMainActivityUseCaseFactory create(MainActivityModule module,
      Provider<ChatUseCase> chatUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<BaseUrl> baseUrlProvider) {
    return new MainActivityModule_ProvideMainActivityUseCaseFactory(module, chatUseCaseProvider, cacheDataUseCaseProvider, userDataUseCaseProvider, appSettingsUseCaseProvider, baseUrlProvider);
  }

  public static MainActivityUseCase provideMainActivityUseCase(MainActivityModule instance,
      ChatUseCase chatUseCase, CacheDataUseCase cacheDataUseCase,
      UserDataUseCase userDataUseCase, AppSettingsUseCase appSettingsUseCase, BaseUrl baseUrl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null therefore stops injection here instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityUseCase(chatUseCase, cacheDataUseCase, userDataUseCase, appSettingsUseCase, baseUrl));
  }
}
