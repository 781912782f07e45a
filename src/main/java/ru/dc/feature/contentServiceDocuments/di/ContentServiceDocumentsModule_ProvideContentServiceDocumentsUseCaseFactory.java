/*
 * Supplies ContentServiceDocumentsUseCase by calling the module's
 * provideContentServiceDocumentsUseCase method rather than a constructor. Each get() pulls a
 * handler and a cache-data use case from the two providers and passes them, with the stored
 * module, to the static provide method, which rejects a null result.
 */
package ru.dc.feature.contentServiceDocuments.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.contentServiceDocuments.handler.ContentServiceDocumentsHandler;
import ru.dc.feature.contentServiceDocuments.usecase.ContentServiceDocumentsUseCase;

public final class ContentServiceDocumentsModule_ProvideContentServiceDocumentsUseCaseFactory implements Factory<ContentServiceDocumentsUseCase> {
  /**
   * The same module instance is used on every call, so any state it keeps is shared by all use
   * cases built here.
   */
  private final ContentServiceDocumentsModule module;

  private final Provider<ContentServiceDocumentsHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ContentServiceDocumentsModule_ProvideContentServiceDocumentsUseCaseFactory(
      ContentServiceDocumentsModule module, Provider<ContentServiceDocumentsHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ContentServiceDocumentsUseCase get() {
    // Java evaluates arguments left to right, so the handler is obtained before the cache-data use
    // case.
    return provideContentServiceDocumentsUseCase(module, handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static ContentServiceDocumentsModule_ProvideContentServiceDocumentsUseCaseFactory create(
      ContentServiceDocumentsModule module,
      Provider<ContentServiceDocumentsHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ContentServiceDocumentsModule_ProvideContentServiceDocumentsUseCaseFactory(module, handlerProvider, cacheDataUseCaseProvider);
  }

  public static ContentServiceDocumentsUseCase provideContentServiceDocumentsUseCase(
      ContentServiceDocumentsModule module, ContentServiceDocumentsHandler handler,
      CacheDataUseCase cduc) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideContentServiceDocumentsUseCase(handler, cduc));
  }
}
