/*
 * Dagger module building ContactsDocsUseCase from the injected CacheDataUseCase; it is unscoped,
 * so each injection gets a new instance.
 */
package ru.dc.feature.contacts.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.contacts.usecase.ContactsDocsUseCase

@Module
class ContactsDocsModule {
    @Provides
    fun provideContactsDocsUseCase(
        cacheDataUseCase: CacheDataUseCase
    ) = ContactsDocsUseCase(cacheDataUseCase)
}
