/*
 * Creates ContactsViewModel from a ContactsDocsUseCase, the same dependency that
 * ContactsDocsViewModel takes. Each get() fetches a use case from the provider and builds a new
 * view model through newInstance. The factory holds no view model between calls, and newInstance
 * is available to callers that already hold a use case.
 */
package ru.dc.feature.contacts.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.contacts.usecase.ContactsDocsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<ContactsDocsUseCase> contactsDocsUseCaseProvider;

  public ContactsViewModel_Factory(Provider<ContactsDocsUseCase> contactsDocsUseCaseProvider) {
    this.contactsDocsUseCaseProvider = contactsDocsUseCaseProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(contactsDocsUseCaseProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<ContactsDocsUseCase> contactsDocsUseCaseProvider) {
    return new ContactsViewModel_Factory(contactsDocsUseCaseProvider);
  }

  public static ContactsViewModel newInstance(ContactsDocsUseCase cduc) {
    return new ContactsViewModel(cduc);
  }
}
