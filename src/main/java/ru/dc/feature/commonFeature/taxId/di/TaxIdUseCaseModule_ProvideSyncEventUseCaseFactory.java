/*
 * Supplies TaxIdUseCase objects by delegating to TaxIdUseCaseModule.provideSyncEventUseCase. The
 * constructor stores the module and two providers. Each get() call pulls a repo and a cache-data
 * use case from those providers and passes them to the module method through the static helper.
 * That helper applies Dagger's non-null check to the module's result, so a null return throws here
 * rather than failing later downstream.
 */
package ru.dc.feature.commonFeature.taxId.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.taxId.repository.TaxIdRepo;
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxIdUseCaseModule_ProvideSyncEventUseCaseFactory implements Factory<TaxIdUseCase> {
  private final TaxIdUseCaseModule module;

  private final Provider<TaxIdRepo> repoProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public TaxIdUseCaseModule_ProvideSyncEventUseCaseFactory(TaxIdUseCaseModule module,
      Provider<TaxIdRepo> repoProvider, Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public TaxIdUseCase get() {
    // Both providers are asked again on every call, so this factory never reuses a repo or a cache
    // use case by itself.
    return provideSyncEventUseCase(module, repoProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static TaxIdUseCaseModule_ProvideSyncEventUseCaseFactory create(
      TaxIdUseCaseModule module, Provider<TaxIdRepo> repoProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new TaxIdUseCaseModule_ProvideSyncEventUseCaseFactory(module, repoProvider, cacheDataUseCaseProvider);
  }

  public static TaxIdUseCase provideSyncEventUseCase(TaxIdUseCaseModule instance,
      TaxIdRepo repo, CacheDataUseCase cduc) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncEventUseCase(repo, cduc));
  }
}
