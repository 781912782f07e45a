/*
 * Builds DocumentsUseCase through its constructor for Dagger. get() resolves a CacheDataUseCase
 * and a DsResourceProviderContext from the providers when it is called and passes them to
 * newInstance. create only wraps the providers in a factory and resolves nothing yet.
 */
package ru.dc.feature.documents.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;

public final class DocumentsUseCase_Factory implements Factory<DocumentsUseCase> {
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<DsResourceProviderContext> providerContextProvider;

  public DocumentsUseCase_Factory(Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public DocumentsUseCase get() {
    return newInstance(cacheDataUseCaseProvider.get(), providerContextProvider.get());
  }

  public static DocumentsUseCase_Factory create(
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    return new DocumentsUseCase_Factory(cacheDataUseCaseProvider, providerContextProvider);
  }

  /**
   * Static, so the constructor can be called with dependencies already in hand, skipping the
   * providers. The argument order matches the DocumentsUseCase constructor.
   */
  public static DocumentsUseCase newInstance(CacheDataUseCase cduc,
      DsResourceProviderContext context) {
    return new DocumentsUseCase(cduc, context);
  }
}
