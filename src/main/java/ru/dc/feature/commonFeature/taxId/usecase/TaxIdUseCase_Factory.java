/*
 * Builds TaxIdUseCase by calling its constructor with a TaxIdRepo and a CacheDataUseCase. create()
 * wraps the two providers, and get() resolves both on every call and hands them to newInstance.
 * This constructor route produces the same type that
 * TaxIdUseCaseModule_ProvideSyncEventUseCaseFactory obtains through the module method.
 */
package ru.dc.feature.commonFeature.taxId.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.taxId.repository.TaxIdRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxIdUseCase_Factory implements Factory<TaxIdUseCase> {
  private final Provider<TaxIdRepo> repoProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public TaxIdUseCase_Factory(Provider<TaxIdRepo> repoProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.repoProvider = repoProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public TaxIdUseCase get() {
    // The repo is resolved first and the cache use case second, matching the constructor's
    // parameter order.
    return newInstance(repoProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static TaxIdUseCase_Factory create(Provider<TaxIdRepo> repoProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new TaxIdUseCase_Factory(repoProvider, cacheDataUseCaseProvider);
  }

  public static TaxIdUseCase newInstance(TaxIdRepo repo, CacheDataUseCase cduc) {
    return new TaxIdUseCase(repo, cduc);
  }
}
