/*
 * Supplies a DocumentsUseCase to Dagger by delegating to DocumentsModule.provideDocumentsUseCase.
 * On each call, get() pulls a CacheDataUseCase and a DsResourceProviderContext from their
 * providers. It then hands them to the static provideDocumentsUseCase, which calls the module and
 * rejects a null result.
 */
package ru.dc.feature.documents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.documents.usecase.DocumentsUseCase;

public final class DocumentsModule_ProvideDocumentsUseCaseFactory implements Factory<DocumentsUseCase> {
  /**
   * The module instance whose provide method builds the use case; every get() call goes through
   * this same module object.
   */
  private final DocumentsModule module;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<DsResourceProviderContext> providerContextProvider;

  public DocumentsModule_ProvideDocumentsUseCaseFactory(DocumentsModule module,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    this.module = module;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public DocumentsUseCase get() {
    return provideDocumentsUseCase(module, cacheDataUseCaseProvider.get(), providerContextProvider.get());
  }

  public static DocumentsModule_ProvideDocumentsUseCaseFactory create(DocumentsModule module,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    return new DocumentsModule_ProvideDocumentsUseCaseFactory(module, cacheDataUseCaseProvider, providerContextProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the use case without a factory
   * instance. Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
   * method returns null, so callers never receive null.
   */
  public static DocumentsUseCase provideDocumentsUseCase(DocumentsModule module,
      CacheDataUseCase cduc, DsResourceProviderContext context) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentsUseCase(cduc, context));
  }
}
