/*
 * Creates SyncEventUseCase by calling its constructor directly with a SyncEventRepository, a
 * CacheDataUseCase and a UserDataUseCase, each fetched from a provider on every get().
 * SyncEventUseCaseModule_ProvideSyncEventUseCaseFactory also produces this type, through a module
 * method. This factory skips both the module and the null check, since a constructor call cannot
 * return null.
 */
package ru.dc.feature.commonFeature.syncEvents.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.syncEvents.repository.SyncEventRepository;

public final class SyncEventUseCase_Factory implements Factory<SyncEventUseCase> {
  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public SyncEventUseCase_Factory(Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public SyncEventUseCase get() {
    // Dependencies are resolved in argument order, repository first, so if one provider throws,
    // the providers after it are never queried.
    return newInstance(syncEventRepositoryProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static SyncEventUseCase_Factory create(
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new SyncEventUseCase_Factory(syncEventRepositoryProvider, cacheDataUseCaseProvider, userDataUseCaseProvider);
  }

  public static SyncEventUseCase newInstance(SyncEventRepository syncEventRepository,
      CacheDataUseCase cacheDataUseCase, UserDataUseCase userDataUseCase) {
    return new SyncEventUseCase(syncEventRepository, cacheDataUseCase, userDataUseCase);
  }
}
