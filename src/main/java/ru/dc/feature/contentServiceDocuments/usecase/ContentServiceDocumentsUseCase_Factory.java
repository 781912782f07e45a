/*
 * Constructs ContentServiceDocumentsUseCase directly through its constructor from a handler and a
 * cache-data use case. The factory in the di package yields the same type but routes construction
 * through ContentServiceDocumentsModule instead. Providers are stored unresolved until get() is
 * called.
 */
package ru.dc.feature.contentServiceDocuments.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.contentServiceDocuments.handler.ContentServiceDocumentsHandler;

public final class ContentServiceDocumentsUseCase_Factory implements Factory<ContentServiceDocumentsUseCase> {
  private final Provider<ContentServiceDocumentsHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ContentServiceDocumentsUseCase_Factory(
      Provider<ContentServiceDocumentsHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ContentServiceDocumentsUseCase get() {
    // The handler is resolved before the cache-data use case, and every call produces a new use
    // case object.
    return newInstance(handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static ContentServiceDocumentsUseCase_Factory create(
      Provider<ContentServiceDocumentsHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ContentServiceDocumentsUseCase_Factory(handlerProvider, cacheDataUseCaseProvider);
  }

  /**
   * Static path that skips both providers when the handler and cache-data use case are already
   * built.
   */
  public static ContentServiceDocumentsUseCase newInstance(ContentServiceDocumentsHandler handler,
      CacheDataUseCase cduc) {
    return new ContentServiceDocumentsUseCase(handler, cduc);
  }
}
