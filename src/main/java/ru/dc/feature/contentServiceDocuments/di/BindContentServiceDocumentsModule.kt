/*
 * Tells Dagger to supply ContentServiceDocumentsRepoImpl wherever ContentServiceDocumentsRepo is
 * requested, so the handler depends only on the interface.
 */
package ru.dc.feature.contentServiceDocuments.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.contentServiceDocuments.repository.ContentServiceDocumentsRepo
import ru.dc.feature.contentServiceDocuments.repository.ContentServiceDocumentsRepoImpl

@Module
internal interface BindContentServiceDocumentsModule {

    @Binds
    fun provideContentServiceDocumentsUseCase(repository: ContentServiceDocumentsRepoImpl):
        ContentServiceDocumentsRepo
}
