/*
 * Builds ChangePhoneHandlerImpl objects for Dagger: get() takes a ChangePhoneRepository from the
 * stored provider and hands it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory, and newInstance can be called directly when a repository is already
 * at hand.
 */
package ru.dc.feature.changePhone.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.changePhone.repository.ChangePhoneRepository;

public final class ChangePhoneHandlerImpl_Factory implements Factory<ChangePhoneHandlerImpl> {
  private final Provider<ChangePhoneRepository> changePhoneRepositoryProvider;

  public ChangePhoneHandlerImpl_Factory(
      Provider<ChangePhoneRepository> changePhoneRepositoryProvider) {
    this.changePhoneRepositoryProvider = changePhoneRepositoryProvider;
  }

  @Override
  public ChangePhoneHandlerImpl get() {
    // The provider is asked again on each call and nothing is cached here, so each get() returns a
    // new handler.
    return newInstance(changePhoneRepositoryProvider.get());
  }

  public static ChangePhoneHandlerImpl_Factory create(
      Provider<ChangePhoneRepository> changePhoneRepositoryProvider) {
    return new ChangePhoneHandlerImpl_Factory(changePhoneRepositoryProvider);
  }

  public static ChangePhoneHandlerImpl newInstance(ChangePhoneRepository changePhoneRepository) {
    return new ChangePhoneHandlerImpl(changePhoneRepository);
  }
}
