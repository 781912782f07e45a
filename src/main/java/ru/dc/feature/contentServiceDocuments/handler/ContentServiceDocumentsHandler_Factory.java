/*
 * Builds ContentServiceDocumentsHandler from a repository and a mapper. The constructor and
 * create() only store the two providers. get() then asks each provider for an instance and hands
 * both to newInstance, which calls the handler constructor.
 */
package ru.dc.feature.contentServiceDocuments.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.contentServiceDocuments.mapper.ContentServiceDocumentsMapper;
import ru.dc.feature.contentServiceDocuments.repository.ContentServiceDocumentsRepo;

public final class ContentServiceDocumentsHandler_Factory implements Factory<ContentServiceDocumentsHandler> {
  private final Provider<ContentServiceDocumentsRepo> repositoryProvider;

  private final Provider<ContentServiceDocumentsMapper> mapperProvider;

  public ContentServiceDocumentsHandler_Factory(
      Provider<ContentServiceDocumentsRepo> repositoryProvider,
      Provider<ContentServiceDocumentsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ContentServiceDocumentsHandler get() {
    // Each call builds a new handler. Whether the repository and mapper are shared across handlers
    // depends on the providers passed in.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ContentServiceDocumentsHandler_Factory create(
      Provider<ContentServiceDocumentsRepo> repositoryProvider,
      Provider<ContentServiceDocumentsMapper> mapperProvider) {
    return new ContentServiceDocumentsHandler_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no provider lookup.
   */
  public static ContentServiceDocumentsHandler newInstance(ContentServiceDocumentsRepo repository,
      ContentServiceDocumentsMapper mapper) {
    return new ContentServiceDocumentsHandler(repository, mapper);
  }
}
