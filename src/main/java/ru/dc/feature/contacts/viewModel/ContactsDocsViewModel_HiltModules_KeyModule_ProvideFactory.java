/*
 * Exposes the key string from ContactsDocsViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory. create() returns one lazily built shared factory. Every get() returns the same literal
 * after a non-null check.
 */
package ru.dc.feature.contacts.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsDocsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsDocsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsDocsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single factory until create() is first called.
  private static final class InstanceHolder {
    private static final ContactsDocsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsDocsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
