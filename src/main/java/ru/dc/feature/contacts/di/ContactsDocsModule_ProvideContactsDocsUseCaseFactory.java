/*
 * Supplies ContactsDocsUseCase through ContactsDocsModule.provideContactsDocsUseCase. Its single
 * CacheDataUseCase dependency comes from a provider. get() resolves that provider on each call and
 * routes through the static provideContactsDocsUseCase, which direct callers can also use. The
 * non-null check there throws if the module method returns null, because Dagger treats @Provides
 * results as non-null.
 */
package ru.dc.feature.contacts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.contacts.usecase.ContactsDocsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsDocsModule_ProvideContactsDocsUseCaseFactory implements Factory<ContactsDocsUseCase> {
  // This module instance does the actual construction. It is kept so that every get() can call its
  // method again.
  private final ContactsDocsModule module;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public ContactsDocsModule_ProvideContactsDocsUseCaseFactory(ContactsDocsModule module,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public ContactsDocsUseCase get() {
    return provideContactsDocsUseCase(module, cacheDataUseCaseProvider.get());
  }

  public static ContactsDocsModule_ProvideContactsDocsUseCaseFactory create(
      ContactsDocsModule module, Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new ContactsDocsModule_ProvideContactsDocsUseCaseFactory(module, cacheDataUseCaseProvider);
  }

  public static ContactsDocsUseCase provideContactsDocsUseCase(ContactsDocsModule instance,
      CacheDataUseCase cduc) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDocsUseCase(cduc));
  }
}
