/*
 * Builds ContentServiceDocumentsRepoImpl around the network API object. The provider is stored on
 * construction and resolved only when get() runs, once per call. Each repository therefore
 * receives whatever instance the API provider returns at that moment.
 */
package ru.dc.feature.contentServiceDocuments.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ContentServiceDocumentsApi;

public final class ContentServiceDocumentsRepoImpl_Factory implements Factory<ContentServiceDocumentsRepoImpl> {
  private final Provider<ContentServiceDocumentsApi> apiProvider;

  public ContentServiceDocumentsRepoImpl_Factory(Provider<ContentServiceDocumentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContentServiceDocumentsRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ContentServiceDocumentsRepoImpl_Factory create(
      Provider<ContentServiceDocumentsApi> apiProvider) {
    return new ContentServiceDocumentsRepoImpl_Factory(apiProvider);
  }

  /**
   * Static path that skips the provider when the API object is already at hand.
   */
  public static ContentServiceDocumentsRepoImpl newInstance(ContentServiceDocumentsApi api) {
    return new ContentServiceDocumentsRepoImpl(api);
  }
}
