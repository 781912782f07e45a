/*
 * Creates ContactsDocsUseCase by calling its constructor with a CacheDataUseCase. The factory
 * keeps only the provider and reads it anew in each get(), so it holds no use case between calls.
 * newInstance lets callers skip the provider when they already have the dependency.
 */
package ru.dc.feature.contacts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsDocsUseCase_Factory implements Factory<ContactsDocsUseCase> {
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ContactsDocsUseCase_Factory(Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ContactsDocsUseCase get() {
    return newInstance(cacheDataUseCaseProvider.get());
  }

  public static ContactsDocsUseCase_Factory create(
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ContactsDocsUseCase_Factory(cacheDataUseCaseProvider);
  }

  public static ContactsDocsUseCase newInstance(CacheDataUseCase cduc) {
    return new ContactsDocsUseCase(cduc);
  }
}
