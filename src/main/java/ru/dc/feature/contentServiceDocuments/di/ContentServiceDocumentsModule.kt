/*
 * Gives Dagger the ContentServiceDocumentsUseCase, built from the injected handler and the shared
 * cache data use case.
 */
package ru.dc.feature.contentServiceDocuments.di

import dagger.Module
import dagger.Provides

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.contentServiceDocuments.handler.ContentServiceDocumentsHandler
import ru.dc.feature.contentServiceDocuments.usecase.ContentServiceDocumentsUseCase

@Module
class ContentServiceDocumentsModule {
  @Provides
  fun provideContentServiceDocumentsUseCase(
    handler: ContentServiceDocumentsHandler,
    cacheDataUseCase: CacheDataUseCase,
  ): ContentServiceDocumentsUseCase {
    // Dagger resolves both arguments from other bindings; the handler comes from its @Inject
    // constructor.
    return ContentServiceDocumentsUseCase(
      handler = handler,
      cacheDataUseCase = cacheDataUseCase,
    )
  }
}
