/*
 * Creates ContactsDocsViewModel from a ContactsDocsUseCase. get() asks the provider for a use case
 * each time and passes it to newInstance, which calls the constructor.
 * ContactsDocsViewModel_HiltModules registers this view model under its fully qualified class
 * name.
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
public final class ContactsDocsViewModel_Factory implements Factory<ContactsDocsViewModel> {
  private final Provider<ContactsDocsUseCase> contactsDocsUseCaseProvider;

  public ContactsDocsViewModel_Factory(Provider<ContactsDocsUseCase> contactsDocsUseCaseProvider) {
    this.contactsDocsUseCaseProvider = contactsDocsUseCaseProvider;
  }

  @Override
  public ContactsDocsViewModel get() {
    return newInstance(contactsDocsUseCaseProvider.get());
  }

  public static ContactsDocsViewModel_Factory create(
      Provider<ContactsDocsUseCase> contactsDocsUseCaseProvider) {
    return new ContactsDocsViewModel_Factory(contactsDocsUseCaseProvider);
  }

  public static ContactsDocsViewModel newInstance(ContactsDocsUseCase cduc) {
    return new ContactsDocsViewModel(cduc);
  }
}
