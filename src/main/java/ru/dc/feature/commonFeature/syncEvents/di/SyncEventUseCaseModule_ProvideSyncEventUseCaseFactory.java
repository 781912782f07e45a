/*
 * Provides SyncEventUseCase for Dagger by calling provideSyncEventUseCase on a
 * SyncEventUseCaseModule instance. It passes in a repository, a cache data use case and a user
 * data use case taken from providers. Unlike the constructor-based factories here, it leaves
 * building the object to the module's method. The result goes through a non-null check before it
 * is returned, and get() repeats the whole call each time.
 */
package ru.dc.feature.commonFeature.syncEvents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.syncEvents.repository.SyncEventRepository;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;

public final class SyncEventUseCaseModule_ProvideSyncEventUseCaseFactory implements Factory<SyncEventUseCase> {
  /**
   * The module is held as a plain object rather than behind a provider, so every get() call goes
   * through this same module instance.
   */
  private final SyncEventUseCaseModule module;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public SyncEventUseCaseModule_ProvideSyncEventUseCaseFactory(SyncEventUseCaseModule module,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public SyncEventUseCase get() {
    return provideSyncEventUseCase(module, syncEventRepositoryProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static SyncEventUseCaseModule_ProvideSyncEventUseCaseFactory create(
      SyncEventUseCaseModule module, Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new SyncEventUseCaseModule_ProvideSyncEventUseCaseFactory(module, syncEventRepositoryProvider, cacheDataUseCaseProvider, userDataUseCaseProvider);
  }

  public static SyncEventUseCase provideSyncEventUseCase(SyncEventUseCaseModule instance,
      SyncEventRepository syncEventRepository, CacheDataUseCase cacheDataUseCase,
      UserDataUseCase userDataUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncEventUseCase(syncEventRepository, cacheDataUseCase, userDataUseCase));
  }
}
