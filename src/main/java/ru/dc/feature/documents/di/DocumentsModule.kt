/*
 * Dagger module that builds DocumentsUseCase from the CacheDataUseCase and
 * DsResourceProviderContext the graph supplies; with no scope annotation, Dagger calls this method
 * on each request.
 */
package ru.dc.feature.documents.di

import dagger.Module
import dagger.Provides
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.documents.usecase.DocumentsUseCase

@Module
class DocumentsModule {

    @Provides
    fun provideDocumentsUseCase(
        cacheDataUseCase: CacheDataUseCase,
        providerContext: DsResourceProviderContext
    ): DocumentsUseCase {
        return DocumentsUseCase(cacheDataUseCase, providerContext)
    }
}
